// Stand-in for Glide's com.bumptech.glide.load.engine.DecodeHelper (package-private there): the disk cache strategy
// of the load.
package loadengine;

public class DecodeHelper {
    public CacheStrategy diskCacheStrategy;
}
