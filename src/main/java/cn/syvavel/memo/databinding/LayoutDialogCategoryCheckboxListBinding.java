package cn.syvavel.memo.databinding;

import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/** View binding of layout layout_dialog_category_checkbox_list. */
public final class LayoutDialogCategoryCheckboxListBinding implements ViewBinding {
    public final LinearLayout root;
    public final CheckBox checkboxItem;

    public LayoutDialogCategoryCheckboxListBinding(LinearLayout root, CheckBox checkboxItem) {
        this.root = root;
        this.checkboxItem = checkboxItem;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
