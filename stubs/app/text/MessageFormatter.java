// Stand-in for outlined string concatenation under the name app.text.MessageFormatter: format joins three
// strings.
package app.text;

public final class MessageFormatter {
    public static String format(String first, String second, String third) {
        return first + second + third;
    }
}
