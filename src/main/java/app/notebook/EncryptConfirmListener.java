/*
 * Positive-button handler of the category dialog. It deletes the fragment's current category
 * through the view model, passing the dialog checkbox's state, and reports the outcome through
 * CategoryToastAction with selection 1.
 */
package app.notebook;

import android.content.DialogInterface;
import android.widget.CheckBox;

import app.memo.callbacks.MemoViewModel;

import cn.syvavel.memo.database.bean.Category;
import cn.syvavel.memo.featureui.home.notebook.CategoryManagerFragment;

public final class EncryptConfirmListener implements DialogInterface.OnClickListener {

    public final CategoryManagerFragment fragment;
    public final R3.o_2 holder;

    public EncryptConfirmListener(CategoryManagerFragment fragment, R3.o_2 holder) {
        this.fragment = fragment;
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int status) {
        CategoryManagerFragment fragment = this.fragment;
        MemoViewModel viewModel = fragment.viewModel;
        // viewModel must be set before the dialog is confirmed; otherwise the click ends by
        // throwing.
        if (viewModel != null) {
            Category category = fragment.getCategory();
            R3.h_2.c(category);
            // holder.a must already hold the dialog's CheckBox, as CategoryManagerAction arranges
            // before showing the dialog.
            boolean checked = ((CheckBox) this.holder.a).isChecked();
            viewModel.deleteCategory(category, checked, new CategoryToastAction(fragment, 1));
        } else {
            R3.h_2.l("viewModel");
            throw null;
        }
    }
}
