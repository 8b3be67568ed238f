// Stand-in for Glide's com.bumptech.glide.load.engine.DiskCacheStrategy under its renamed name: hands on to the
// strategy it wraps.
package loadengine;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class CacheStrategy {
    public final DiskCacheStrategy strategy;

    public CacheStrategy(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }

    public boolean isDataCacheable(DataSource dataSource) {
        return strategy.isDataCacheable(dataSource);
    }
}
