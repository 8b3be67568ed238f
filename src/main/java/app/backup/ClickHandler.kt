/*
 * Click listener whose kind picks the action: 0 copies the clicked view's String tag into
 * holder.a, and any other kind clears holder.a's text as an edit text.
 */
package app.backup

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import R3.o_2

class ClickHandler(
    val holder: o_2,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                holder.a = view.tag as String
            }

            else -> {
                val editText = holder.a as AppCompatEditText
                editText.setText("")
            }
        }
    }
}
