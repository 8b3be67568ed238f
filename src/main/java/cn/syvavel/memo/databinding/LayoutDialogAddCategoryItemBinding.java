package cn.syvavel.memo.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import cn.syvavel.memo.R;

/** View binding of layout layout_dialog_add_category_item. */
public final class LayoutDialogAddCategoryItemBinding implements app.binding.FragmentBinding {
    public final LinearLayout root;
    public final EditText addCategoryBottomEt;
    public final LinearLayout addCategoryBottomLl;
    public final AppCompatTextView addCategoryBottomTv;
    public final AppCompatTextView addCategorySaveTv;
    public final CheckBox addCategorySuddenly;

    public LayoutDialogAddCategoryItemBinding(LinearLayout root, EditText addCategoryBottomEt, LinearLayout addCategoryBottomLl,
            AppCompatTextView addCategoryBottomTv, AppCompatTextView addCategorySaveTv, CheckBox addCategorySuddenly) {
        this.root = root;
        this.addCategoryBottomEt = addCategoryBottomEt;
        this.addCategoryBottomLl = addCategoryBottomLl;
        this.addCategoryBottomTv = addCategoryBottomTv;
        this.addCategorySaveTv = addCategorySaveTv;
        this.addCategorySuddenly = addCategorySuddenly;
    }

    public static LayoutDialogAddCategoryItemBinding bind(View view) {
        int id = R.id.add_category_bottom_et;
        EditText bottomEt = ViewBindings.findChildViewById(view, id);
        if (bottomEt != null) {
            id = R.id.add_category_bottom_ll;
            LinearLayout bottomLl = ViewBindings.findChildViewById(view, id);
            if (bottomLl != null) {
                id = R.id.add_category_bottom_tv;
                AppCompatTextView bottomTv = ViewBindings.findChildViewById(view, id);
                if (bottomTv != null) {
                    id = R.id.add_category_save_tv;
                    AppCompatTextView saveTv = ViewBindings.findChildViewById(view, id);
                    if (saveTv != null) {
                        id = R.id.add_category_suddenly;
                        CheckBox suddenly = ViewBindings.findChildViewById(view, id);
                        if (suddenly != null) {
                            return new LayoutDialogAddCategoryItemBinding((LinearLayout) view, bottomEt, bottomLl, bottomTv, saveTv, suddenly);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
