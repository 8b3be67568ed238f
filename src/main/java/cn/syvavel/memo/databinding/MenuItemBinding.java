package cn.syvavel.memo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/** View binding of layout menu_item. */
public final class MenuItemBinding implements app.binding.FragmentBinding {
    public final AppCompatTextView root;
    public final AppCompatTextView menuItemLabelTv;

    public MenuItemBinding(AppCompatTextView root, AppCompatTextView menuItemLabelTv) {
        this.root = root;
        this.menuItemLabelTv = menuItemLabelTv;
    }

    public static MenuItemBinding bind(View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new MenuItemBinding((AppCompatTextView) view, (AppCompatTextView) view);
    }

    @Override
    public AppCompatTextView getRoot() {
        return root;
    }
}
