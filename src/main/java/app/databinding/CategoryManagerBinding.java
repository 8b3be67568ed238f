/*
 * Keeps one typed reference per view of the layout, so the fragment reaches each view as a field
 * instead of looking it up again. getRoot gives back root, the outermost RelativeLayout, as the
 * page's view.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.binding.FragmentBinding;

import cn.syvavel.common.widget.switchbutton.FSwitchButton;

import com.google.android.material.appbar.AppBarLayout;

/**
 * View binding of layout fragment_category_manager, as the generator writes it. CategoryManagerFragment looks the
 * views up itself and builds it through the constructor.
 */
public final class CategoryManagerBinding implements FragmentBinding {
    public final RelativeLayout root;
    public final AppBarLayout appBar;
    public final AppCompatTextView backText;
    public final AppCompatTextView deleteText;
    /**
     * rootLayout is a second RelativeLayout, kept apart from root. getRoot hands out root, so
     * changes meant for the page's outer view belong on root.
     */
    public final RelativeLayout rootLayout;
    public final AppCompatTextView saveText;
    public final FSwitchButton encryptSwitch;
    public final AppCompatEditText nameEdit;

    /**
     * Each argument is stored as given and none is checked. A null view stays null until a caller
     * uses it.
     */
    public CategoryManagerBinding(RelativeLayout root, AppBarLayout appBar, AppCompatTextView backText,
            AppCompatTextView deleteText, RelativeLayout rootLayout, AppCompatTextView saveText,
            FSwitchButton encryptSwitch, AppCompatEditText nameEdit) {
        this.root = root;
        this.appBar = appBar;
        this.backText = backText;
        this.deleteText = deleteText;
        this.rootLayout = rootLayout;
        this.saveText = saveText;
        this.encryptSwitch = encryptSwitch;
        this.nameEdit = nameEdit;
    }

    @Override
    public View getRoot() {
        // The FragmentBinding contract exposes this as the binding's view.
        return root;
    }
}
