/*
 * An adapter item pairing an optional Category with a count, written to a parcel as a presence
 * flag, the category when present, then the count. createFromParcel reads these back in the same
 * order.
 */
package cn.syvavel.memo.database.bean

import app.adapter.AdapterItem

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CategoryWithNoteCount(var category:Category? = null,var count:Int = 0): AdapterItem {
    companion object{
        private const val serialVersionUID  = 2L
        @JvmField
        val CREATOR:Parcelable.Creator<CategoryWithNoteCount> =  object :Parcelable.Creator<CategoryWithNoteCount>{
            override fun createFromParcel(parcel: Parcel): CategoryWithNoteCount {

                // The flag read first mirrors writeToParcel: 0 means no category followed, so the
                // next int is the count.
                return CategoryWithNoteCount(
                    if (parcel.readInt() == 0) null else Category.CREATOR.createFromParcel(parcel),
                    parcel.readInt())
            }

            override fun newArray(size: Int): Array<CategoryWithNoteCount?> {
                return arrayOfNulls(size)
            }
        }
    }


    override fun <T : AdapterItem> contentEquals(other: T): Boolean {
        if (other is CategoryWithNoteCount) {
            if (this.category == other.category && this.count == other.count) {
                return true;
            }
        }
        return false;

    }

    override fun type(): String {
       return  CategoryWithNoteCount::class.java.name.toString()
    }

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if(category == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            category!!.writeToParcel(parcel,flags)
        }
        parcel.writeInt(count)
    }

    /**
     * Only the category is compared here, so two items with the same category but different counts
     * match here yet fail contentEquals.
     */
    override fun <T : AdapterItem> equals(other: T): Boolean {
        if (other is CategoryWithNoteCount) {
            if (category == other.category) {
                return true;
            }
        }
        return false;
    }
}
