// Stand-in for Glide's SafeKeyGenerator digest factory (a FactoryPools.Factory) under its renamed name.
package digest;

import diskcache.DigestHolder;

public final class DigestHolderFactory {
    public final int kind;

    public DigestHolderFactory(int kind) {
        this.kind = kind;
    }

    public DigestHolder create() {
        return new DigestHolder();
    }
}
