/*
 * Keeps typed references to the layout's views: a refreshable RecyclerView, an empty-state layout
 * and a floating add button. They are all supplied in one constructor call, and getRoot returns
 * the outer FrameLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding of layout fragment_note_books, as the generator writes it. NoteBooksFragment looks the views up
 * itself and builds it through the constructor.
 */
public final class NoteBooksBinding implements FragmentBinding {
    public final FrameLayout root;
    public final FloatingActionButton addButton;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    /**
     * emptyView and recyclerView are separate views. Which of them is shown is decided outside
     * this class.
     */
    public final LinearLayout emptyView;

    /**
     * Each view is stored as passed, with no null check.
     */
    public NoteBooksBinding(FrameLayout root, FloatingActionButton addButton, SmartRefreshLayout refreshLayout,
            RecyclerView recyclerView, LinearLayout emptyView) {
        this.root = root;
        this.addButton = addButton;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
