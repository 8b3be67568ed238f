// Stand-in for Glide's com.bumptech.glide.load.engine.bitmap_recycle.Poolable (package-private there): an entry a
// key pool can queue again.
package pool;

public interface Entry {
}
