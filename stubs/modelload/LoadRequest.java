// Stand-in for Glide's com.bumptech.glide.load.model.ModelLoader.LoadData under its renamed name: the source key and
// the fetcher of one load.
package modelload;

import com.bumptech.glide.load.data.DataFetcher;

import keys.CacheKey;

public class LoadRequest {
    public final CacheKey sourceKey;
    public final DataFetcher fetcher;

    public LoadRequest(CacheKey sourceKey, DataFetcher fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
