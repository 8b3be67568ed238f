/*
 * Holds one category row (an id, a uuid, the content text, create and update times and an
 * encryption flag kept as a string) for use as a list adapter item and as an Android Parcelable.
 * The constructor takes every field except id, so id stays 0 until setId is called. writeToParcel
 * and Creator.createFromParcel must list the fields in the same order, and id is not among them,
 * so a copy rebuilt from a Parcel has id 0. Adapter equality and content equality are handed to
 * the AdapterItemDefaults helpers.
 */
package cn.syvavel.memo.database.bean;

import app.adapter.AdapterItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.bumptech.glide.AdapterItemDefaults;

@SuppressLint("ParcelCreator")
public final class Category implements AdapterItem {
    private static final long serialVersionUID = 2L;
    public static final String TABLE_NAME = "tbl_Category";

    public static final Category.Companion Companion = new Category.Companion((DefaultConstructorMarker)null);
    private int id;
    private String uuid;
    private String content;
    private long update_time;
    private long create_time;
    private String is_encrypted;
    /**
     * Android finds this static field by name when it rebuilds a Category from a Parcel.
     */
    public static final Parcelable.Creator<Category> CREATOR = new Category.Creator();

    public final int getId() {
        return this.id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final String getUuid() {
        return this.uuid;
    }

    public final void setUuid(String uuid) {
        // Kotlin's null check throws on a null argument, so uuid, content and is_encrypted can
        // only be set to non-null values.
        Intrinsics.checkNotNullParameter(uuid, "<set-?>");
        this.uuid = uuid;
    }

    public final String getContent() {
        return this.content;
    }

    public final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    public final long getUpdate_time() {
        return this.update_time;
    }

    public final void setUpdate_time(long update_time) {
        this.update_time = update_time;
    }

    public final long getCreate_time() {
        return this.create_time;
    }

    public final void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public final String is_encrypted() {
        return this.is_encrypted;
    }

    public final void set_encrypted(String is_encrypted) {
        Intrinsics.checkNotNullParameter(is_encrypted, "<set-?>");
        this.is_encrypted = is_encrypted;
    }

    /**
     * The parameter order is create_time then update_time, which matches the parcel order rather
     * than the order of the field declarations.
     */
    public Category(String uuid, String content, long create_time, long update_time, String is_encrypted) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(content, "content");
        Intrinsics.checkNotNullParameter(is_encrypted, "is_encrypted");
        this.uuid = uuid;
        this.content = content;
        this.update_time = update_time;
        this.create_time = create_time;
        this.is_encrypted = is_encrypted;
    }

    @Override
    public String type() {
        // The fully qualified class name is the item type key, so each Category reports the same
        // type.
        return Category.class.getName();
    }

    @Override
    public <T extends AdapterItem> boolean equals(T other) {
        return AdapterItemDefaults.itemsEqual((AdapterItem)this, other);
    }

    @Override
    public <T extends AdapterItem> boolean contentEquals(T other) {
        return AdapterItemDefaults.itemContentsEqual((AdapterItem)this, other);
    }

    @Override
    public String toString() {
        int id = this.id;
        // The id appears both at the start and at the end of the text.
        return "Category(id = " + id + ",uuid='" + this.uuid + "', content='" + this.content + "', update_time=" + this.update_time + ",  create_time=" + this.create_time + ",is_encrypted='" + this.is_encrypted + "', id=" + id + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Written as uuid, content, create_time, update_time, is_encrypted; createFromParcel reads
        // them back in this exact order, so both methods must change together.
        out.writeString(this.uuid);
        out.writeString(this.content);
        out.writeLong(this.create_time);
        out.writeLong(this.update_time);
        out.writeString(this.is_encrypted);
    }

    public static final class Creator implements android.os.Parcelable.Creator<Category> {
        @Override
        public final Category createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The two readLong calls fill create_time and then update_time, which matches the
            // constructor's parameter order.
            return new Category(parcel.readString(), parcel.readString(), parcel.readLong(), parcel.readLong(), parcel.readString());
        }

        @Override
        public final Category[] newArray(int size) {
            return new Category[size];
        }
	}

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
	}
}
