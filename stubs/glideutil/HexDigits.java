// Stand-in for Glide's com.bumptech.glide.util.Util hex tables (private there) under its renamed name: HEX_DIGITS
// the digits, DIGEST_CHARS the shared buffer for a SHA-256 digest (64 characters).
package glideutil;

public final class HexDigits {
    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();
    public static final char[] DIGEST_CHARS = new char[64];
}
