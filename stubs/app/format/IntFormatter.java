// Stand-in for the number picker's value formatter (NumberPicker.Formatter) under its renamed name.
package app.format;

public interface IntFormatter {
    String format(int value);
}
