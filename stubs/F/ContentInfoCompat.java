// Stand-in for androidx.core's androidx.core.view.ContentInfoCompat under the name the code uses (F.ContentInfoCompat):
// the compat over its platform part.
package F;

public final class ContentInfoCompat {
    public final g_2 compat;

    public ContentInfoCompat(g_2 compat) {
        this.compat = compat;
    }

    @Override
    public String toString() {
        return compat.toString();
    }
}
