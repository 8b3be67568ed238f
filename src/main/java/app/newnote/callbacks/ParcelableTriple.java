package app.newnote.callbacks;

import android.os.Parcel;
import android.os.Parcelable;

import app.adapter.AdapterItem;
import app.parcel.ParcelCreator;

/**
 * An adapter item made of three ints. writeToParcel writes them in the order first, second, third,
 * and CREATOR must read them back in that same order.
 */
public final class ParcelableTriple implements AdapterItem {
    public final int first;
    public final int second;
    public final int third;

    /**
     * The value 5 selects this type's branch in the shared ParcelCreator.
     */
    public static final Parcelable.Creator<ParcelableTriple> CREATOR = new ParcelCreator(5);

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

    public ParcelableTriple(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public String type() {
        return ParcelableTriple.class.getName();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        R3.h_2.f(parcel, "out");
        parcel.writeInt(first);
        parcel.writeInt(second);
        parcel.writeInt(third);
    }
}
