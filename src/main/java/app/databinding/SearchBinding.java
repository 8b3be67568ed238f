package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.FragmentBinding;

/**
 * View binding of layout fragment_search, as the generator writes it; searchBar is the binding of
 * the included search bar. SearchFragment builds it through the constructor.
 */
public final class SearchBinding implements FragmentBinding {
    public final RelativeLayout root;
    public final AppCompatTextView noContentTips;
    public final RecyclerView recyclerView;
    public final LinearLayout tipsContainer;
    public final SearchBarBinding searchBar;

    public SearchBinding(RelativeLayout root, AppCompatTextView noContentTips, RecyclerView recyclerView,
            LinearLayout tipsContainer, SearchBarBinding searchBar) {
        this.root = root;
        this.noContentTips = noContentTips;
        this.recyclerView = recyclerView;
        this.tipsContainer = tipsContainer;
        this.searchBar = searchBar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
