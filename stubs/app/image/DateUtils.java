package app.image;

/** Stand-in for Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled under a name the code uses (see f4.a_2.m). */
public final class DateUtils {
    private DateUtils() {
    }

    public static boolean hasBaseContext(android.content.Context context) {
        return f4.a_2.m(context);
    }
}
