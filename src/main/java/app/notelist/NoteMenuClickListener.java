/*
 * Click listener with three behaviors chosen by kind. Kinds 0 and 1 pass a view held in an
 * ObjectRef, the note and the position to a row handler. The four-argument constructor fixes kind
 * 2, which stamps the note as rubbish, saves it through the fragment's view model, reloads when
 * the fragment has params and calls g() on the popup. target and extra change type with kind and
 * are cast at click time.
 */
package app.notelist;

import android.content.Context;
import android.util.Log;
import android.view.View;

import app.adapter.ItemBinder;
import cn.syvavel.memo.database.bean.NoteWithCategories;
import cn.syvavel.memo.featureui.home.notelist.NoteListFragment;
import cn.syvavel.memo.featureui.home.notelist.NoteListNotePopup;

import com.lxj.xpopup.core.BasePopupView;
import com.umeng.analytics.MobclickAgent;

import lanvoro.NullChecks;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.memo.callbacks.MemoViewModel;
import app.newnote.callbacks.RowBinder;
import app.ui.callbacks.UiCallback;

public final class NoteMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final int position;
    public final NoteWithCategories noteWithCategories;
    /**
     * For kinds 0 and 1 an ItemBinder; for kind 2 the NoteListFragment.
     */
    public final Object target;
    /**
     * For kinds 0 and 1 an ObjectRef whose element is a View; for kind 2 the NoteListNotePopup.
     */
    public final Object extra;

    public NoteMenuClickListener(int position, NoteWithCategories noteWithCategories, NoteListFragment fragment, NoteListNotePopup popView) {
        this.kind = 2;
        this.position = position;
        this.noteWithCategories = noteWithCategories;
        this.target = fragment;
        this.extra = popView;
    }

    public NoteMenuClickListener(ItemBinder target, ObjectRef extra, NoteWithCategories noteWithCategories, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.noteWithCategories = noteWithCategories;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        NoteWithCategories noteWithCategories = this.noteWithCategories;
        int position = this.position;
        Object extra = this.extra;
        switch (kind) {
            case 0:
                // Forwards the View held in the Ref's element, read at click time, rather than the
                // clicked view passed to onClick.
                NullChecks.checkParameter(noteWithCategories, "$noteWithCategories");
                ((UiCallback) ((RowBinder) target).data).dispatch((View) ((ObjectRef) extra).element, noteWithCategories, position);
                return;
            case 1:
                NullChecks.checkParameter(noteWithCategories, "$noteWithCategories");
                ((NoteItemBinder) target).listener.invoke((View) ((ObjectRef) extra).element, noteWithCategories, position);
                return;
            default:
                NoteListFragment fragment = (NoteListFragment) target;
                BasePopupView popView = (NoteListNotePopup) extra;
                NullChecks.checkParameter(noteWithCategories, "$noteWithCategories");
                NullChecks.checkParameter(fragment, "this$0");
                NullChecks.checkParameter(popView, "this$1");
                Log.i("test1", "position = " + position + "  , note = " + noteWithCategories.getNote());
                // The timestamp is set on the in-memory note before the view model is checked, so
                // it stays set even when the uninitialized-viewModel path throws.
                noteWithCategories.getNote().setRubish(System.currentTimeMillis());
                // The context comes from the clicked view, so kind 2 needs a non-null view, unlike
                // kinds 0 and 1, which never touch it.
                Context context = view.getContext();
                NullChecks.checkValue(context, "getContext(...)");
                MobclickAgent.onEvent(context, "lp_note_delete_4");
                MemoViewModel memoViewModel = fragment.viewModel;
                if (memoViewModel != null) {
                    memoViewModel.updateNote(noteWithCategories);
                    if (fragment.hasParams()) {
                        fragment.loadNotes();
                    }
                    Log.i("test2", "xpopupwindow dismiss");
                    popView.g();
                    return;
                }
                NullChecks.throwUninitialized("viewModel");
                throw null;
        }
    }
}
