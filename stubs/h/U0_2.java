// Stand-in for appcompat's androidx.appcompat.widget.SuggestionsAdapter (package-private there) under its short name:
// k the SearchView, l its SearchableInfo; b changeCursor, c convertToString, g getSearchManagerSuggestions.
package h;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;

public abstract class U0_2 extends K.c_2 {
    public final Context context;
    public View k;
    public SearchableInfo l;

    public U0_2(Context context) {
        this.context = context;
    }

    public final void b(Cursor cursor) {
        Cursor old = c;
        if (cursor == old) {
            return;
        }
        c = cursor;
        if (cursor != null) {
            a = true;
            notifyDataSetChanged();
        } else {
            a = false;
            notifyDataSetInvalidated();
        }
        if (old != null) {
            old.close();
        }
    }

    /**
     * Unlike SuggestionsAdapter.convertToString, this falls back to text_1 without checking the
     * searchable's rewrite flags and never uses the intent data.
     */
    public final CharSequence c(Cursor cursor) {
        if (cursor == null) {
            return null;
        }
        for (String column : new String[]{SearchManager.SUGGEST_COLUMN_QUERY, SearchManager.SUGGEST_COLUMN_TEXT_1}) {
            int index = cursor.getColumnIndex(column);
            if (index != -1) {
                String value = cursor.getString(index);
                if (value != null) {
                    return value;
                }
            }
        }
        return null;
    }

    /**
     * The row limit is fixed at 50 here, where the library takes it as an argument.
     */
    public final Cursor g(SearchableInfo searchable, String query) {
        if (searchable == null || searchable.getSuggestAuthority() == null) {
            return null;
        }
        Uri.Builder builder = new Uri.Builder().scheme(ContentResolver.SCHEME_CONTENT)
                .authority(searchable.getSuggestAuthority()).query("").fragment("");
        if (searchable.getSuggestPath() != null) {
            builder.appendEncodedPath(searchable.getSuggestPath());
        }
        builder.appendPath(SearchManager.SUGGEST_URI_PATH_QUERY);
        String selection = searchable.getSuggestSelection();
        String[] selArgs = null;
        if (selection != null) {
            selArgs = new String[]{query};
        } else {
            builder.appendPath(query);
        }
        builder.appendQueryParameter(SearchManager.SUGGEST_PARAMETER_LIMIT, "50");
        return context.getContentResolver().query(builder.build(), null, selection, selArgs, null);
    }
}
