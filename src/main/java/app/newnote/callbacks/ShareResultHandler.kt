/*
 * Callback for the share-note screen that reports a save result in a dialog. Kind 1 receives a
 * Result: a Failure is ignored, and a Success hands its value to a kind 0 handler built with the
 * same activity and title. Kind 0 expects that value to be a Boolean and shows a message with an
 * OK button.
 */
package app.newnote.callbacks

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import app.ui.util.EmptyDialogClickListener
import cn.syvavel.memo.R
import cn.syvavel.memo.featureui.home.newnote.ShareNoteActivity
import app.dialog.MessageDialogBuilder
import kotlin.jvm.internal.Lambda
import result.Failure as ResultEmpty
import result.Result as ResultState
import result.Success as ResultSuccess

class ShareResultHandler(
    val activity: ShareNoteActivity,
    val title: String,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(result: Any?): Any? {
        when (kind) {
            0 -> {
                val isSuccess = result as Boolean

                val hint = activity.resources.getString(R.string.share_note_hint)

                // On success the title fills the hint's placeholder; otherwise the save-to-gallery
                // failure text does.
                val message = String.format(
                    hint,
                    if (isSuccess) title else activity.resources.getString(R.string.save_to_gallery_fail)
                )

                // The view is inflated with no parent because it becomes the dialog's custom view.
                val customView = LayoutInflater.from(activity).inflate(R.layout.upgrade_content, null)
                (customView as ViewGroup).findViewById<AppCompatTextView>(R.id.content).text = message

                MessageDialogBuilder(activity).apply {
                    this.customView = customView
                    setPositiveButton(
                        R.string.ok,
                        EmptyDialogClickListener(2)
                    )
                }.show()
                // Unit is returned because the function type requires a value.
                return Unit
            }

            else -> {
                val next = ShareResultHandler(activity, title, 0)
                return when (val ret = result as ResultState) {
                    is ResultEmpty -> Unit
                    is ResultSuccess -> {
                        next.invoke(ret.value)
                        Unit
                    }
                }
            }
        }
    }
}
