// Stand-in for Glide's com.bumptech.glide.load.engine.SourceGenerator (package-private there) under its renamed name,
// with the fields its data callback reads and writes.
package loadengine;

import modelload.LoadRequest;

public class SourceFetcher {
    public volatile LoadRequest activeLoad;
    public FetcherCallback callback;
    public DataKey originalKey;
    public DecodeHelper helper;
    public Object pendingData;
}
