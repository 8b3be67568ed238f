package app.newnote.callbacks;

import android.os.Parcel;
import android.os.Parcelable;

import app.adapter.AdapterItem;
import app.parcel.ParcelCreator;

/**
 * An entry of the note editor's menu popup: its id, icon and title resources (-1 for none).
 * writeToParcel writes them in the order id, iconRes, titleRes, and CREATOR must read them back
 * in that same order.
 */
public final class MenuEntry implements AdapterItem {
    public final int id;
    public final int iconRes;
    public final int titleRes;

    /**
     * The value 5 selects this type's branch in the shared ParcelCreator.
     */
    public static final Parcelable.Creator<MenuEntry> CREATOR = new ParcelCreator(5);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean contentEquals(AdapterItem other) {
        return com.bumptech.glide.d_2.h(this, other);
    }

    @Override
    public boolean equals(AdapterItem other) {
        return com.bumptech.glide.d_2.m(this, other);
    }

    public MenuEntry(int id, int iconRes, int titleRes) {
        this.id = id;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }

    @Override
    public String type() {
        return MenuEntry.class.getName();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        R3.h_2.f(parcel, "out");
        parcel.writeInt(id);
        parcel.writeInt(iconRes);
        parcel.writeInt(titleRes);
    }
}
