// Stand-in for OkHttp's okhttp3.internal.Util (short name n4.c_2): h is its UTC time zone.
package n4;

import java.util.TimeZone;

public final class c_2 {
    public static final TimeZone h = okhttp3.internal.Util.UTC;
}
