package app.refs;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Stand-in for Glide's ActiveResources.ResourceWeakReference under a renamed name: a weak reference
 * to an engine resource and the key it is cached under.
 */
public final class ResourceReference extends WeakReference {
    public final Object key;

    public ResourceReference(Object key, Object resource, ReferenceQueue queue) {
        super(resource, queue);
        this.key = key;
    }
}
