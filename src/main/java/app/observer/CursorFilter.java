/*
 * Filters query results for the U0_2 instance held in adapter. performFiltering fetches a cursor
 * for the query through the adapter's g. publishResults hands a new cursor to the adapter's b.
 * convertResultToString turns a chosen row into text through the adapter's c.
 */
package app.observer;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import K.c_2;
import h.U0_2;

public final class CursorFilter extends Filter {
    public c_2 adapter;

    @Override // android.widget.Filter
    public CharSequence convertResultToString(Object obj) {
        c_2 adapter = this.adapter;
        Cursor cursor = (Cursor) obj;
        return ((U0_2) adapter).c(cursor);
    }

    @Override // android.widget.Filter
    public FilterResults performFiltering(CharSequence charSequence) {
        Cursor cursor;
        final U0_2 suggestionsAdapter = (U0_2) this.adapter;
        View searchView = suggestionsAdapter.k;
        // A null constraint is treated as an empty query.
        String query = charSequence == null ? "" : charSequence.toString();

        // No query runs unless the search view and its window are visible; otherwise the
        // results are empty.
        if (searchView.getVisibility() != View.VISIBLE || searchView.getWindowVisibility() != View.VISIBLE) {
            cursor = null;
        } else {
            try {
                cursor = suggestionsAdapter.g(suggestionsAdapter.l, query);
                if (cursor != null) {
                    // getCount is called inside the try, so an exception it raises is logged here
                    // and becomes an empty result.
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        }

        FilterResults results = new FilterResults();
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override // android.widget.Filter
    public void publishResults(CharSequence charSequence, FilterResults filterResults) {
        c_2 suggestionsAdapter = this.adapter;
        Cursor current = suggestionsAdapter.c;
        Object filtered = filterResults.values;
        // Empty results and the cursor the adapter already holds in c are not passed on, so b runs
        // only for a different, non-null cursor.
        if (filtered != null && filtered != current) {
            Cursor cursor = (Cursor) filtered;
            ((U0_2) suggestionsAdapter).b(cursor);
        }
    }
}
