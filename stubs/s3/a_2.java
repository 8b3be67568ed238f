/*
 * Checks state and casts components to entry points; unlike Hilt, unknown components meet
 * ClassCastException, not IllegalStateException.
 */
package s3;

/** Stand-in for Hilt's dagger.hilt.internal.Preconditions (d = checkState) and dagger.hilt.EntryPoints (j = get), merged. */
public final class a_2 {
    private a_2() {
    }

    public static void d(String errorMessageTemplate, Object[] errorMessageArgs, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(String.format(errorMessageTemplate, errorMessageArgs));
        }
    }

    public static Object j(Object component, Class entryPoint) {
        if (component instanceof hilt.GeneratedComponent) {
            component = ((hilt.GeneratedComponent) component).generatedComponent();
        }
        return entryPoint.cast(component);
    }
}
