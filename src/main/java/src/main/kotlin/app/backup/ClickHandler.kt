package app.backup

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import kotlin.jvm.internal.Ref

class ClickHandler(
    val holder: Ref.ObjectRef<Any?>,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Kind 0 stores the clicked view's tag, which must be a String. Other kinds expect
        // `holder` to hold an AppCompatEditText and clear it.
        when (kind) {
            0 -> {
                holder.element = view.tag as String
            }

            else -> {
                val editText = holder.element as AppCompatEditText
                editText.setText("")
            }
        }
    }
}
