// Stand-in for the platform's NumberPicker.Formatter under the name the code uses: turns an int into its label.
package app.format;

public interface IntFormatter {
    String format(int value);
}
