package com.bumptech.glide;

import app.adapter.AdapterItem;

/**
 * The bodies of AdapterItem's default equals/contentEquals, which Category calls by name.
 */
public final class AdapterItemDefaults {
    private AdapterItemDefaults() {
    }

    public static boolean itemsEqual(AdapterItem item, AdapterItem other) {
        return item.equals((Object) other);
    }

    public static boolean itemContentsEqual(AdapterItem item, AdapterItem other) {
        return item.equals((Object) other);
    }
}
