package cn.syvavel.memo.databinding;

import android.widget.CheckBox;
import android.widget.LinearLayout;


/** View binding of layout layout_dialog_category_checkbox_list. */
public final class LayoutDialogCategoryCheckboxListBinding implements app.binding.FragmentBinding {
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
