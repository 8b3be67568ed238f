package app.ui.util;

import java.util.HashMap;

public final class ObjectCache {
    public static volatile ObjectCache instance;
    public HashMap cache;

    public ObjectCache(int kind) {
        switch (kind) {
            case 2:
                this.cache = new HashMap();
                return;
            case 3:
                this.cache = new HashMap();
                new HashMap();
                return;
            case 4:
                this.cache = new HashMap();
                return;
            default:
                this.cache = new HashMap();
                return;
        }
    }

    public ObjectCache() {
    }

    /**
     * Lazily builds the shared instance with double-checked locking. The second null check inside
     * the lock stops two racing threads from each creating one, and the volatile field keeps
     * another thread from seeing the instance before its map is set. The field is read into a local so
     * the returned value stays the one that was checked.
     */
    public static ObjectCache getInstance() {
        ObjectCache localInstance = instance;
        if (localInstance == null) {
            synchronized (ObjectCache.class) {
                localInstance = instance;
                if (localInstance == null) {
                    localInstance = new ObjectCache();
                    localInstance.cache = new HashMap(15);
                    instance = localInstance;
                }
            }
        }
        return localInstance;
    }

}
