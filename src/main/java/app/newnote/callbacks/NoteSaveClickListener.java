/*
 * On a dialog button click, resets the fragment's text callbacks and then calls deleteImageTag
 * with the four values captured at construction, whichever button was pressed.
 */
package app.newnote.callbacks;

import android.content.DialogInterface;

import cn.syvavel.memo.featureui.home.newnote.NewNoteFragment;

public final class NoteSaveClickListener implements DialogInterface.OnClickListener {
    public final NewNoteFragment fragment;
    public final String categoryName;
    public final int categoryId;
    public final String tagName;
    public final int sortOrder;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        NewNoteFragment n = fragment;
        n.resetTextCallbacks();
        n.deleteImageTag(categoryName, categoryId, tagName, sortOrder);
    }

    /**
     * The arguments are stored as given and passed to deleteImageTag in the same order.
     */
    public NoteSaveClickListener(NewNoteFragment fragment, String name, int id, String tag, int order) {
        this.fragment = fragment;
        this.categoryName = name;
        this.categoryId = id;
        this.tagName = tag;
        this.sortOrder = order;
    }
}
