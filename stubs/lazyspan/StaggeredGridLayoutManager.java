// Stand-in for recyclerview's StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem (package-private there) under
// the names the code uses: a full-span item's position, gap direction and unwanted-gap flag.
package lazyspan;

public final class StaggeredGridLayoutManager {
    public static final class LazySpanLookup {
        public static final class FullSpanItem {
            public int mPosition;
            public int mGapDir;
            public boolean mHasUnwantedGapAfter;
        }
    }
}
