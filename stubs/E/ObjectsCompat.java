// Stand-in for androidx.core's androidx.core.util.ObjectsCompat under the name the code uses (E.ObjectsCompat): a
// hands on to ObjectsCompat.equals.
package E;

public final class ObjectsCompat {
    public static boolean a(Object first, Object second) {
        return androidx.core.util.ObjectsCompat.equals(first, second);
    }
}
