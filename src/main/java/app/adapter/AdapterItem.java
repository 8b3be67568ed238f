/*
 * Contract for list items: type() names the item's registered type, and both comparisons default
 * to plain Object equality.
 */
package app.adapter;

import android.os.Parcelable;

import java.io.Serializable;

public interface AdapterItem extends Parcelable, Serializable {
    String type();
    default <T extends AdapterItem> boolean equals(T adapterItem) {
        return this.equals((Object) adapterItem);
    }

    default <T extends AdapterItem> boolean contentEquals(T adapterItem) {
        return this.equals((Object) adapterItem);
    }
}
