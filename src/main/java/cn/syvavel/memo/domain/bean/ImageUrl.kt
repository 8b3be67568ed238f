/*
 * Holds one image path, empty by default, as a parcelable adapter item whose type is its class
 * name.
 */
package cn.syvavel.memo.domain.bean

import app.adapter.AdapterItem
import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 图片的路径
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class ImageUrl(
        var path: String = ""
) : AdapterItem, Parcelable {

    override fun type() = ImageUrl::class.java.name
}
