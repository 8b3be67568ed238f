/*
 * Stores the ArrayList reference handed to the constructor as-is, without copying it.
 */
package app.memo.callbacks;

import java.util.ArrayList;

public final class ItemHolder {
    public final ArrayList items;

    public ItemHolder(ArrayList newItems) {
        items = newItems;
    }

}
