/*
 * Click listener for one category row. On a click it hands the row's CategoryWithNoteCount and the
 * clicked view to the FolderMenuCallback held in the RowBinder's data field. The selection given
 * at construction picks a switch branch, but all three branches perform the same steps.
 */
package app.notebook;

import android.view.View;

import app.newnote.callbacks.RowBinder;

import cn.syvavel.memo.database.bean.CategoryWithNoteCount;

public final class CategoryClickListener implements View.OnClickListener {

    /**
     * Only picks the switch branch; any value other than 0 or 1 falls to the default branch, which
     * behaves the same as the other two.
     */
    public final int selection;
    public final RowBinder manager;
    public final CategoryWithNoteCount category;

    public CategoryClickListener(RowBinder manager, CategoryWithNoteCount category, int selection) {
        this.selection = selection;
        this.manager = manager;
        this.category = category;
    }

    @Override
    public final void onClick(View v) {
        switch (selection) {
            case 0: {
                CategoryWithNoteCount item = this.category;
                R3.h_2.f(item, "$item");
                // The cast throws ClassCastException if the binder's data field holds anything
                // other than a FolderMenuCallback.
                FolderMenuCallback callback = (FolderMenuCallback) this.manager.data;
                R3.h_2.c(v);
                callback.invoke(item, v);
                return;
            }
            case 1: {
                CategoryWithNoteCount item = this.category;
                R3.h_2.f(item, "$item");
                FolderMenuCallback callback = (FolderMenuCallback) this.manager.data;
                R3.h_2.c(v);
                callback.invoke(item, v);
                return;
            }
            default: {
                CategoryWithNoteCount item = this.category;
                R3.h_2.f(item, "$item");
                FolderMenuCallback callback = (FolderMenuCallback) this.manager.data;
                R3.h_2.c(v);
                callback.invoke(item, v);
                return;
            }
        }
    }
}
