/*
 * Supplies empty LinkedHashMaps for lazy values; the four shared instances differ only in mode,
 * and every mode returns a new map on each call.
 */
package app.adapter;

import kotlin.jvm.functions.Function0;
import app.lanvoro.LambdaBase;

import java.util.LinkedHashMap;

public final class MapSupplier extends LambdaBase implements Function0 {
    public static final MapSupplier first = new MapSupplier(0, 0);
    public static final MapSupplier second = new MapSupplier(0, 1);
    public static final MapSupplier third = new MapSupplier(0, 2);
    public static final MapSupplier fourth = new MapSupplier(0, 3);
    public final int mode;

    public MapSupplier(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    /**
     * A fresh map on each invoke keeps each LazyValue's registry separate, and LinkedHashMap keeps
     * insertion order.
     */
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return new LinkedHashMap();
            case 1:
                return new LinkedHashMap();
            case 2:
                return new LinkedHashMap();
            default:
                return new LinkedHashMap();
        }
    }
}
