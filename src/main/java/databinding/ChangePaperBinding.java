/*
 * Holds the paper-changing screen's views: app bar, toolbar, a text view, a RecyclerView and two
 * LinearLayouts, all set once through the constructor.
 */
package databinding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import viewbinding.FragmentBinding;

/** View binding of layout activity_change_paper. */
public final class ChangePaperBinding implements FragmentBinding {
    public final LinearLayout rootView;
    public final AppBarLayout appBar;
    public final AppCompatTextView newPaperView;
    public final RecyclerView recyclerView;
    /**
     * This is a separate field from rootView; getRoot returns rootView, not this one.
     */
    public final LinearLayout root;
    public final Toolbar toolbar;

    public ChangePaperBinding(LinearLayout rootView, AppBarLayout appBar, AppCompatTextView newPaperView,
            RecyclerView recyclerView, LinearLayout root, Toolbar toolbar) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.newPaperView = newPaperView;
        this.recyclerView = recyclerView;
        this.root = root;
        this.toolbar = toolbar;
    }

    /**
     * The narrowed return type gives callers the LinearLayout without a cast.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
