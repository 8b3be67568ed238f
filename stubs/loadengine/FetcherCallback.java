// Stand-in for Glide's DataFetcherGenerator.FetcherReadyCallback (package-private there) under its renamed name;
// reschedule takes the run reason (2 = SWITCH_TO_SOURCE_SERVICE).
package loadengine;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;

import keys.CacheKey;

public interface FetcherCallback {
    void reschedule(int reason);

    void onFetcherReady(CacheKey sourceKey, Object data, DataFetcher fetcher, DataSource dataSource, DataKey attemptedKey);

    void onFetcherFailed(DataKey attemptedKey, Exception e, DataFetcher fetcher, DataSource dataSource);
}
