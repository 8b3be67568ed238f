// Stand-in for Glide's com.bumptech.glide.util.Util hex table (HEX_CHAR_ARRAY, private there) under its renamed name.
package util;

public final class HexDigits {
    public static final char[] DIGITS = "0123456789abcdef".toCharArray();
}
