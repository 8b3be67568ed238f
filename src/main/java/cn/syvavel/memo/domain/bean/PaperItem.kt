/*
 * Represents a selectable list item made of a path and a chosen flag, usable as an AdapterItem and
 * passable through a Parcel.
 */
package cn.syvavel.memo.domain.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import app.adapter.AdapterItem
import com.bumptech.glide.d_2

@SuppressLint("ParcelCreator")
data class PaperItem(
    var path: String = "",
    var choosed: Boolean = false
) : AdapterItem {
    /**
     * Both comparisons hand the work to d_2 along with this item and the other one.
     */
    override fun <T : AdapterItem?> contentEquals(other: T): Boolean {
        return d_2.h(this,other)
    }

    override fun <T : AdapterItem?> equals(other: T): Boolean {
        return d_2.m(this,other)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Yields the fully qualified class name, so every PaperItem reports the same type string.
     */
    override fun type(): String {
        return PaperItem::class.java.name
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest){
            writeString(path)
            // The flag is stored as 1 or 0, and createFromParcel treats any nonzero int as true.
            writeInt(if(choosed) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<PaperItem> {
        override fun createFromParcel(source: Parcel): PaperItem {
            // Reads must follow the write order, path then flag; a null path string makes the !!
            // throw.
            return PaperItem(
                source.readString()!!,
                source.readInt()!=0
            )
        }

        override fun newArray(size: Int): Array<PaperItem?> {
            return arrayOfNulls(size)
        }
    }

}
