// Stand-in for a class merged from lifecycle's ViewModelProvider (get) and Glide's FactoryPools.FactoryPool
// (acquire, release), under its renamed name; each part hands on to the library.
package pools;

import androidx.core.util.Pools;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import digest.DigestHolderFactory;

public final class ObjectProvider {
    public final ViewModelProvider provider;
    public final Pools.Pool pool;
    public final DigestHolderFactory factory;

    public ObjectProvider(ViewModelStore store, ViewModelProvider.Factory factory) {
        this.provider = new ViewModelProvider(store, factory);
        this.pool = null;
        this.factory = null;
    }

    public ObjectProvider(Pools.Pool pool, DigestHolderFactory factory) {
        this.provider = null;
        this.pool = pool;
        this.factory = factory;
    }

    public ViewModel get(Class modelClass) {
        return provider.get(modelClass);
    }

    public Object acquire() {
        Object item = pool.acquire();
        return item != null ? item : factory.create();
    }

    public void release(Object item) {
        pool.release(item);
    }
}
