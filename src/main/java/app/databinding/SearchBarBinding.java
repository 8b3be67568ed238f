package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import app.binding.FragmentBinding;

/**
 * View binding of layout layout_search_bar (the search bar included in fragment_search), as the
 * generator writes it. SearchFragment builds it through the constructor.
 */
public final class SearchBarBinding implements FragmentBinding {
    public final LinearLayout root;
    public final AppCompatTextView cancel;
    public final ImageView clear;
    public final AppCompatEditText searchEdit;

    public SearchBarBinding(LinearLayout root, AppCompatTextView cancel, ImageView clear,
            AppCompatEditText searchEdit) {
        this.root = root;
        this.cancel = cancel;
        this.clear = clear;
        this.searchEdit = searchEdit;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
