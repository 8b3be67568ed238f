// Stand-in for Glide's com.bumptech.glide.util.Preconditions under its renamed name: hands on to it.
package glideutil;

import com.bumptech.glide.util.Preconditions;

public final class Checks {
    public static Object checkNotNull(Object arg, String message) {
        return Preconditions.checkNotNull(arg, message);
    }
}
