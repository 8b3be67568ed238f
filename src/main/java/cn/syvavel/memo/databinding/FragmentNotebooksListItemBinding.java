/*
 * Holds the views of one notebook list row. bind looks up five child views by id under the row's
 * root view and passes them to the private constructor. getRoot returns that root. If any lookup
 * finds nothing, the method throws instead of returning a partial binding.
 */
package cn.syvavel.memo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.binding.FragmentBinding;

import cn.syvavel.memo.R;

/**
 * View binding of layout fragment_notebooks_list_item, as the generator writes it.
 */
public final class FragmentNotebooksListItemBinding implements FragmentBinding {
    public final LinearLayout root;
    public final AppCompatImageView allNoteBooksSelIcon;
    public final AppCompatTextView allNoteBooksSelTv;
    public final AppCompatTextView allNoteBooksNumberTv;
    public final LinearLayout notesBooksItemViewLl;
    public final AppCompatImageView notesBooksItemPen;

    private FragmentNotebooksListItemBinding(LinearLayout root, AppCompatImageView allNoteBooksSelIcon,
            AppCompatTextView allNoteBooksSelTv, AppCompatTextView allNoteBooksNumberTv,
            LinearLayout notesBooksItemViewLl, AppCompatImageView notesBooksItemPen) {
        this.root = root;
        this.allNoteBooksSelIcon = allNoteBooksSelIcon;
        this.allNoteBooksSelTv = allNoteBooksSelTv;
        this.allNoteBooksNumberTv = allNoteBooksNumberTv;
        this.notesBooksItemViewLl = notesBooksItemViewLl;
        this.notesBooksItemPen = notesBooksItemPen;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentNotebooksListItemBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null, the exception names
        // the view that was missing. For example, a row without notes_books_item_pen fails with
        // that id's resource name.
        int id = R.id.all_note_books_sel_icon;
        AppCompatImageView icon = rootView.findViewById(id);
        if (icon != null) {
            id = R.id.all_note_books_sel_tv;
            AppCompatTextView name = rootView.findViewById(id);
            if (name != null) {
                id = R.id.all_note_books_number_tv;
                AppCompatTextView count = rootView.findViewById(id);
                if (count != null) {
                    id = R.id.notes_books_item_view_ll;
                    LinearLayout lock = rootView.findViewById(id);
                    if (lock != null) {
                        id = R.id.notes_books_item_pen;
                        AppCompatImageView pen = rootView.findViewById(id);
                        if (pen != null) {
                            // The root itself must be a LinearLayout; any other root type throws
                            // ClassCastException here.
                            return new FragmentNotebooksListItemBinding((LinearLayout) rootView, icon, name, count, lock, pen);
                        }
                    }
                }
            }
        }
        // This is reached only after a failed lookup. getResourceName gives the package:id/name
        // form of the id that was being looked up at that point.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
