/*
 * Bundles a Note with its categories as one parcelable adapter item; categories may be null, while
 * toInitialData starts it with an empty list.
 */
package cn.syvavel.memo.database.bean

import app.adapter.AdapterItem
import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// 一个 Note 以及和它相关的所有 Category
@SuppressLint("ParcelCreator")
@Parcelize
data class NoteWithCategories(
        var note: Note,
        var categories: List<Category>? = null
) : AdapterItem, Parcelable {

    /**
     * Builds a starting value from Note.getInital() whose category list is empty rather than null.
     */
    companion object {
        // 初始数据
        fun toInitialData() = NoteWithCategories(
                Note.getInital(),
                arrayListOf()
        )
    }

    override fun type() = NoteWithCategories::class.java.name
}
