/*
 * Holds typed references to the views of the layout, all supplied in one constructor call, so the
 * fragment reaches each view as a field. getRoot returns root, the outermost RelativeLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import app.binding.FragmentBinding;

import com.google.android.material.appbar.AppBarLayout;

/**
 * View binding of layout fragment_rubbish, as the generator writes it. RubbishFragment builds it
 * through the constructor.
 */
public final class RubbishBinding implements FragmentBinding {
    public final RelativeLayout root;
    public final AppCompatTextView selectAllBtn;
    public final AppBarLayout appbar;
    public final AppCompatTextView restoreBtn;
    public final TextView clearStatus;
    public final AppCompatTextView deleteBtn;
    /**
     * The grid and the two TableRows below are independent fields. Nothing here ties either row to
     * this table.
     */
    public final TableLayout infoGrid;
    public final TextView rubbishDate;
    public final TextView rubbishSize;
    /**
     * rootLayout is a different RelativeLayout from root. getRoot hands out root.
     */
    public final RelativeLayout rootLayout;
    public final TableRow selectionRow;
    public final TableRow infoRow;
    public final RecyclerView recyclerView;
    public final LinearLayout tipsContainer;

    /**
     * Fourteen views are stored as passed, with no null checks. Several parameters share a type:
     * three AppCompatTextView buttons, three TextViews, two TableRows and two RelativeLayouts.
     * Arguments swapped among them still compile, so the call site's order must match this list
     * exactly.
     */
    public RubbishBinding(RelativeLayout root, AppCompatTextView selectAllBtn, AppBarLayout appbar,
            AppCompatTextView restoreBtn, TextView clearStatus, AppCompatTextView deleteBtn, TableLayout infoGrid,
            TextView rubbishDate, TextView rubbishSize, RelativeLayout rootLayout, TableRow selectionRow,
            TableRow infoRow, RecyclerView recyclerView, LinearLayout tipsContainer) {
        this.root = root;
        this.selectAllBtn = selectAllBtn;
        this.appbar = appbar;
        this.restoreBtn = restoreBtn;
        this.clearStatus = clearStatus;
        this.deleteBtn = deleteBtn;
        this.infoGrid = infoGrid;
        this.rubbishDate = rubbishDate;
        this.rubbishSize = rubbishSize;
        this.rootLayout = rootLayout;
        this.selectionRow = selectionRow;
        this.infoRow = infoRow;
        this.recyclerView = recyclerView;
        this.tipsContainer = tipsContainer;
    }

    @Override
    public View getRoot() {
        // root, not rootLayout, is what the FragmentBinding contract exposes as the page's view.
        return root;
    }
}
