/*
 * Zero-argument action with three modes chosen by kind. Kind 0 copies a check box's state, held in
 * a Ref, into a CategoryWithState. Kind 1 passes holder as a MenuEntry to c on the handler stored
 * in a RowBinder's data. Any other kind saves the category name typed in CategoryManagerFragment.
 */
package app.newnote.callbacks

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import cn.syvavel.memo.R
import app.databinding.CategoryManagerBinding
import app.memo.callbacks.ResultLambda
import app.notebook.CategoryToastAction
import cn.syvavel.memo.featureui.home.notebook.CategoryManagerFragment
import java.io.Serializable
import kotlin.jvm.internal.Ref

class NoteSaveAction(
    val owner: Any,
    val holder: Any,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                (owner as CategoryWithState).checked =
                    ((holder as Ref.ObjectRef<*>).element as CheckBox).isChecked
            }

            1 -> {
                ((owner as RowBinder).data as MenuItemClickHandler).c(holder as MenuEntry)
            }

            else -> {
                val fragment = owner as CategoryManagerFragment
                val inputMethodManager = fragment.O().getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager
                val binding = fragment.binding!! as CategoryManagerBinding
                // The keyboard is hidden before validation, so it closes even when the input is
                // rejected.
                inputMethodManager.hideSoftInputFromWindow(binding.rootLayout.windowToken, 0)

                val text = ((holder as R3.o_2).a as AppCompatEditText).text.toString()

                // A blank name such as "   ", or a fragment with no category, shows the hint toast
                // and stops without saving.
                if (text.isBlank() || fragment.category == null) {
                    Toast.makeText(
                        fragment.O(),
                        R.string.add_category_hint,
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                fragment.category?.content = text

                val viewModel = fragment.viewModel
                // The category is changed in place and then passed to the repository, with a
                // callback that reports through CategoryToastAction.
                viewModel.repository.update(
                    fragment.category!!,
                    0L,
                    ResultLambda(CategoryToastAction(fragment, 0), viewModel, 8)
                )
            }
        }
    }
}
