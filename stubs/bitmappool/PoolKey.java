// Stand-in for Glide's bitmap_recycle.Poolable key (package-private there) under its renamed name: offer hands the
// key back to its pool; this stand-in keeps no pool.
package bitmappool;

public interface PoolKey {
    void offer();
}
