// Stand-in for lifecycle's androidx.lifecycle.LiveData as the loader dump reads it: NOT_SET is its package-private
// "no value yet" marker.
package loaders;

public final class LiveData {
    public static final Object NOT_SET = new Object();
}
