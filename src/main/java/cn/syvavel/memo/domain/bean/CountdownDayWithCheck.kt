/*
 * Wraps a CountdownDay with a choosed flag, false by default, so a list can carry each day's
 * checked state alongside it.
 */
package cn.syvavel.memo.domain.bean

import app.adapter.AdapterItem
import android.annotation.SuppressLint
import android.os.Parcelable
import cn.syvavel.memo.database.bean.CountdownDay
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class CountdownDayWithCheck(
        var countdownDay: CountdownDay,
        var choosed: Boolean = false
) : AdapterItem, Parcelable {

    override fun type() = CountdownDayWithCheck::class.java.name
}
