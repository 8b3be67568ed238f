package app.references;

import app.refs.ResourceReference;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Glide's ActiveResources under a renamed name: resources in use, held weakly by key;
 * a reference the collector clears is dropped from the map.
 */
public final class PermissionRequest {
    public final ReferenceQueue referenceQueue = new ReferenceQueue();
    public final Map activeEngineResources = new HashMap();

    public synchronized void cleanupReference(ResourceReference reference) {
        if (activeEngineResources.get(reference.key) == reference) {
            activeEngineResources.remove(reference.key);
        }
    }
}
