/*
 * Pairs one note UUID with one category UUID as a parcelable adapter item; TABLE_NAME gives the
 * name of the table these link rows belong to.
 */
package cn.syvavel.memo.database.bean

import app.adapter.AdapterItem
import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 便签和类别的关联
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class NoteAndCategoryRef(
        var noteUUID: String,
        var categoryUUID: String
) : AdapterItem, Parcelable {

    companion object {
        const val TABLE_NAME = "tbl_note_category"
        private const val serialVersionUID: Long = 2
    }

    /**
     * Returns the fully qualified class name as this item's type string.
     */
    override fun type() = NoteAndCategoryRef::class.java.name
}
