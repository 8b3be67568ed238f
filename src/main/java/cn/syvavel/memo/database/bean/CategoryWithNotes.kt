/*
 * An adapter item holding a Category and an optional list of notes. The parcel holds the category,
 * then a presence flag, then the note count and each note in order. For two notes that is:
 * category, 1, 2, note, note.
 */
package cn.syvavel.memo.database.bean

import app.adapter.AdapterItem

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class CategoryWithNotes(var category:Category, var notes:List<Note>? = null):AdapterItem {

    companion object{
        private const val serialVersionUID  = 2L
        @JvmField
        val CREATOR:Parcelable.Creator<CategoryWithNotes> = object:Parcelable.Creator<CategoryWithNotes>{
            override fun createFromParcel(parcel: Parcel): CategoryWithNotes {

                val category = Category.CREATOR.createFromParcel(parcel)
                // A flag of 0 means the list was null, so no size or notes follow.
                return CategoryWithNotes(category, if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    // Notes are read one by one in the written order until size is reached.
                    val res = ArrayList<Note>(size).apply {
                        for (i in 0 until size) {
                            add(Note.CREATOR.createFromParcel(parcel))
                        }
                    }
                    res
                })
            }

            override fun newArray(size: Int): Array<CategoryWithNotes?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun type(): String {
        return CategoryWithNotes::class.java.name
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        category.writeToParcel(parcel, flags)
        // A null list writes only the 0 flag, keeping null distinct from an empty list, which
        // writes 1 and 0.
        if(notes == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(notes!!.size)
            notes!!.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
    }
}
