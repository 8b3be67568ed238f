// Stand-in for kotlin-stdlib's outlined string template a + b + c.
package text;

public final class Texts {
    private Texts() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
