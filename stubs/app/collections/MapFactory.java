package app.collections;

import app.core.IntentParam;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for kotlin-stdlib's MapsKt.mapOf(pairs) under a renamed name: the pairs in order.
 */
public final class MapFactory {
    private MapFactory() {
    }

    public static Map of(IntentParam... pairs) {
        Map map = new LinkedHashMap(pairs.length * 2);
        for (IntentParam pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }
}
