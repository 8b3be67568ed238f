package contexts;

/** Stand-in for Hilt's FragmentGetContextFix.isFragmentGetContextFixDisabled under a name the code uses (see f4.a_2.m). */
public final class ContextSupport {
    private ContextSupport() {
    }

    public static boolean hasComponentContext(android.content.Context context) {
        return f4.a_2.m(context);
    }
}
