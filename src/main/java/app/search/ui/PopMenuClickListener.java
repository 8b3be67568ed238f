/*
 * Handles a click on an entry of a search-result popup menu. It changes one note, saves it through
 * the fragment's viewModel, then calls g() on the popup. kind 0 toggles pinning, and any other
 * kind stamps the rubbish time with the current clock. Both paths throw if the fragment's
 * viewModel has not been set.
 */
package app.search.ui;

import android.view.View;

import app.memo.callbacks.MemoViewModel;

import cn.syvavel.memo.database.bean.NoteWithCategories;
import cn.syvavel.memo.featureui.home.search.SearchFragment;
import cn.syvavel.memo.featureui.home.search.SearchNotePopup;

import com.lxj.xpopup.core.BasePopupView;

import kotlin.jvm.internal.Intrinsics;

public final class PopMenuClickListener implements View.OnClickListener {

    public final int kind;
    public final NoteWithCategories noteWithCategories;
    public final SearchFragment fragment;
    public final SearchNotePopup popup;

    public PopMenuClickListener(NoteWithCategories noteWithCategories,
                                SearchFragment searchFragment, SearchNotePopup popup, int kind) {
        this.kind = kind;
        this.noteWithCategories = noteWithCategories;
        this.fragment = searchFragment;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        BasePopupView popup = this.popup;
        SearchFragment searchFragment = this.fragment;
        NoteWithCategories noteWithCategories = this.noteWithCategories;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(noteWithCategories, "$noteWithCategories");
                // A note counts as pinned only when pinTopTime is above 0. A value of 0 or -1 is
                // pinned with the current millis, and a pinned note is reset to -1.
                if (noteWithCategories.getNote().getPinTopTime() > 0) {
                    noteWithCategories.getNote().setPinTopTime(-1L);
                } else {
                    noteWithCategories.getNote().setPinTopTime(System.currentTimeMillis());
                }
                MemoViewModel viewModel = searchFragment.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    // throwUninitializedPropertyAccessException always throws, so throw null only
                    // closes off the branch.
                    throw null;
                }
                viewModel.updateNote(noteWithCategories);
                popup.g();
                break;
            default:
                Intrinsics.checkNotNullParameter(noteWithCategories, "$noteWithCategories");
                // Nothing is toggled here: a second click only moves the rubbish time forward.
                noteWithCategories.getNote().setRubish(System.currentTimeMillis());
                MemoViewModel viewModel2 = searchFragment.viewModel;
                if (viewModel2 != null) {
                    viewModel2.updateNote(noteWithCategories);
                    popup.g();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
        }
    }
}
