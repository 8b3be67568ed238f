/*
 * Item binder for two recycler lists, chosen by kind: 0 shows category rows with a check box, and
 * any other kind shows image previews. inflate builds the row layout and wraps it in its generated
 * binding, and bind fills that binding from the list item. Check box clicks go to NoteSaveAction
 * kind 0, which copies the checked state back into the CategoryWithState item, so the dialog's
 * positive button can read it later.
 */
package app.newnote.callbacks

import app.adapter.AdapterItem
import app.adapter.BindingViewHolder
import app.adapter.ItemBinder
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import cn.syvavel.memo.R
import cn.syvavel.memo.databinding.LayoutDialogCategoryCheckboxListBinding
import cn.syvavel.memo.databinding.LayoutPreviewItemBinding
import cn.syvavel.memo.domain.bean.ImageUrl
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlin.jvm.internal.Ref
import app.ui.util.NoteDataUtils
import viewutil.ViewGroupUtils

class ItemDelegate(
    val kind: Int,
) : ItemBinder() {

    override fun inflate(group: ViewGroup): app.binding.FragmentBinding {
        when (kind) {
            0 -> {
                val view = ViewGroupUtils.inflate(
                    group,
                    R.layout.layout_dialog_category_checkbox_list
                )
                // If the layout lacks R.id.checkbox_item, the thrown NullPointerException names
                // that resource.
                val box = f4.a_2.h(view, R.id.checkbox_item) as CheckBox?
                if (box == null) {
                    val resourceName = view.resources.getResourceName(R.id.checkbox_item)
                    throw NullPointerException("Missing required view with ID: $resourceName")
                }
                return LayoutDialogCategoryCheckboxListBinding(
                    view as LinearLayout,
                    box,
                )
            }

            else -> {
                val view = ViewGroupUtils.inflate(
                    group,
                    R.layout.layout_preview_item
                )
                // The preview layout must contain R.id.image_preview, or inflation fails the same
                // way.
                val image = f4.a_2.h(view, R.id.image_preview) as ImageView?
                if (image == null) {
                    val resourceName = view.resources.getResourceName(R.id.image_preview)
                    throw NullPointerException("Missing required view with ID: $resourceName")
                }
                return LayoutPreviewItemBinding(
                    view as ConstraintLayout,
                    image,
                )
            }
        }
    }

    override fun bind(
        holder: BindingViewHolder,
        item: AdapterItem,
        position: Int
    ) {
        when (kind) {
            0 -> {
                val categoryItem = item as CategoryWithState
                val itemView = holder.itemView
                val binding = holder.binding as LayoutDialogCategoryCheckboxListBinding
                // The check box is held in a Ref so the click action reads its checked state at
                // click time.
                val button = Ref.ObjectRef<CheckBox>()
                button.element = binding.checkboxItem
                // An item with no category returns before anything is set, so the row keeps
                // whatever it showed when last bound.
                val category = categoryItem.category ?: return
                binding.checkboxItem.isChecked = categoryItem.checked
                val displayName = NoteDataUtils.getCategoryDisplayName(
                    itemView.context,
                    category
                )
                button.element.text = displayName
                // Each bind registers a new click action tied to this item.
                ViewGroupUtils.onClick(button.element, NoteSaveAction(categoryItem, button, 0))
            }

            else -> {
                val file = item as ImageUrl
                val binding = holder.binding as LayoutPreviewItemBinding
                val button = binding.imagePreview
                val itemView = holder.itemView
                val requestManager = Glide.with(itemView)
                // Default options turn off animation and show a placeholder drawable while the
                // image at file.path loads.
                requestManager.applyDefaultRequestOptions(RequestOptions().dontAnimate().placeholder(2131230894))
                requestManager.load(file.path).into(button)
            }
        }
    }
}
