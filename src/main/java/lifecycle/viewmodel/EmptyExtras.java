/*
 * A shared, empty, map-backed Extras instance of kind 0, which MutableExtras copies from by
 * default.
 */
package lifecycle.viewmodel;

public final class EmptyExtras extends Extras {
    public static final EmptyExtras EMPTY = new EmptyExtras(0);

    public EmptyExtras(int i) {
        super(i);
    }
}
