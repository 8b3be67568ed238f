// Stand-in for Glide's com.bumptech.glide.util.pool.FactoryPools under its renamed name: threadSafe makes a
// synchronized pool that creates through the factory when empty.
package pools;

import androidx.core.util.Pools;

import digest.DigestHolderFactory;

public final class PoolFactory {
    public static ObjectProvider threadSafe(int size, DigestHolderFactory factory) {
        return new ObjectProvider(new Pools.SynchronizedPool(size), factory);
    }
}
