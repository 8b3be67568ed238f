/*
 * Dialog button callback for the new-note screen. Kind 0 is the category picker's positive button:
 * it collects the checked CategoryWithState rows from the fragment's adapter and compares them
 * with currentCategories. It marks the note changed when they differ, stores the new list on the
 * fragment and its note, and dismisses the dialog. Any other kind deletes in the note editor and
 * sets canDeleteKey.
 */
package app.newnote.callbacks

import android.content.DialogInterface
import android.util.Log
import cn.syvavel.memo.database.bean.Category
import cn.syvavel.memo.featureui.home.newnote.NewNoteFragment

class DialogClickListener(
    val kind: Int,
    val fragment: NewNoteFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                Log.i("test", "PositiveButton")
                val newSelectedCategories: MutableList<Category> = ArrayList()

                val checkedItems = fragment.categoryAdapter.collection.filter {
                    Log.i("test", "1 PositiveButton it = $it")
                    (it as? CategoryWithState)?.checked ?: false
                }
                for (it in checkedItems) {
                    Log.i("test", "2 PositiveButton it = $it")
                    // Every row kept by the filter is a CategoryWithState; a row whose category is
                    // null is skipped.
                    val category = (it as CategoryWithState).category
                    if (category != null) {
                        newSelectedCategories.add(category)
                    }
                }

                // flag decides whether the categories text is refreshed. It stays true when the
                // count changed; for an equal count it is true only if some previous uuid is
                // missing. For example, {A,B} to {A,C} refreshes, but {A,B} to {B,A} does not.
                var flag = true
                val selectedSize = fragment.currentCategories?.size
                if (selectedSize == null || selectedSize != newSelectedCategories.size) {
                    fragment.setDataChanged(true)
                } else {
                    var removed = false
                    if (!fragment.currentCategories.isNullOrEmpty()) {
                        val newCategories = newSelectedCategories.map { it.uuid }
                        fragment.currentCategories?.forEach { category ->
                            if (!newCategories.contains(category.uuid)) {
                                fragment.setDataChanged(true)
                                removed = true
                            }
                        }
                    }
                    flag = removed
                }

                fragment.currentCategories = newSelectedCategories
                fragment.paramNoteWithCategories.categories = newSelectedCategories
                if (flag) {
                    fragment.updateCategoriesText()
                }

                dialog?.dismiss()
            }

            else -> {
                fragment.note_content_et.performDelete()
                fragment.canDeleteKey = true
            }
        }
    }
}
