/*
 * Keeps typed references to the views of a list page with an app bar, a back text and a title.
 * Below the bar are a refreshable RecyclerView, an empty-state layout and an add button. All of
 * them are supplied through one constructor, and getRoot returns root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.FragmentBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding of layout fragment_note_list, as the generator writes it. NoteListFragment looks the
 * views up itself and builds it through the constructor.
 */
public final class NoteListBinding implements FragmentBinding {
    public final RelativeLayout root;
    public final AppBarLayout appBar;
    public final AppCompatTextView backText;
    public final FloatingActionButton addButton;
    public final SmartRefreshLayout refreshLayout;
    /**
     * This is distinct from root even though both are RelativeLayouts. Callers that want the
     * page's outer view get root through getRoot.
     */
    public final RelativeLayout rootLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout emptyView;
    public final AppCompatTextView titleText;

    /**
     * Nine arguments, three of them AppCompatTextView-free RelativeLayout pairs aside, are stored
     * in order. Passing root and rootLayout the wrong way round would compile and go unnoticed.
     */
    public NoteListBinding(RelativeLayout root, AppBarLayout appBar, AppCompatTextView backText,
            FloatingActionButton addButton, SmartRefreshLayout refreshLayout, RelativeLayout rootLayout,
            RecyclerView recyclerView, LinearLayout emptyView, AppCompatTextView titleText) {
        this.root = root;
        this.appBar = appBar;
        this.backText = backText;
        this.addButton = addButton;
        this.refreshLayout = refreshLayout;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.titleText = titleText;
    }

    @Override
    public View getRoot() {
        // This is the view the FragmentBinding contract hands out.
        return root;
    }
}
