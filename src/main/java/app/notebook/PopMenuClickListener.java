/*
 * Handles the items of two attached popup menus, one for folders on NoteBooksFragment and one for
 * notes on NoteListFragment. Edit navigates with the folder's Category under the "params_item"
 * key. Delete opens a confirmation dialog whose positive button is a FolderDialogClickListener,
 * and the note item toggles the note's pin time and saves it through MemoViewModel. Each branch
 * ends by calling g() on its popup.
 */
package app.notebook;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import app.adapter.AdapterItem;
import base.BaseFragment;
import app.dialog.MessageDialogBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Pair;
import app.memo.callbacks.MemoViewModel;
import app.newnote.callbacks.DialogDismissClickListener;
import app.util.SharedHelper;

import cn.syvavel.memo.database.bean.Category;
import cn.syvavel.memo.database.bean.CategoryWithNoteCount;
import cn.syvavel.memo.database.bean.NoteWithCategories;
import cn.syvavel.memo.featureui.home.notebook.NotebookPopup;
import cn.syvavel.memo.featureui.home.notelist.NoteListFragment;
import cn.syvavel.memo.featureui.home.notelist.NoteListNotePopup;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.HorizontalAttachPopupView;
import com.umeng.analytics.MobclickAgent;

/** Popup menu item handler; {@code action} 0 edits a folder, 1 deletes it, otherwise pins a note. */
public final class PopMenuClickListener implements View.OnClickListener {
    public final int action;
    public final AdapterItem item;
    public final BaseFragment fragment;
    public final HorizontalAttachPopupView popupView;

    /**
     * The casts in onClick follow action. Actions 0 and 1 expect CategoryWithNoteCount,
     * NoteBooksFragment and NotebookPopup. Any other action expects
     * NoteWithCategories, NoteListFragment and NoteListNotePopup. A mismatch
     * throws ClassCastException.
     */
    public PopMenuClickListener(AdapterItem adapterItem, BaseFragment baseFragment, HorizontalAttachPopupView horizontalAttachPopupView, int i) {
        // Fields are stored as given, and nothing is checked until onClick casts them.
        this.action = i;
        this.item = adapterItem;
        this.fragment = baseFragment;
        this.popupView = horizontalAttachPopupView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                CategoryWithNoteCount categoryWithNoteCount = (CategoryWithNoteCount) this.item;
                NoteBooksFragment noteBooksFragment = (NoteBooksFragment) this.fragment;
                BasePopupView editPopup = (NotebookPopup) this.popupView;
                Intrinsics.checkNotNullParameter(categoryWithNoteCount, "$category");
                // With no Category nothing is logged or opened, but g() is still called on the
                // popup below.
                if (categoryWithNoteCount.getCategory() != null) {
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    MobclickAgent.onEvent(context, "lp_folder_edit_4");
                    Category category = categoryWithNoteCount.getCategory();
                    Intrinsics.checkNotNull(category);
                    SharedHelper navigator = noteBooksFragment.navigator;
                    // The navigator must be set on the fragment even though only its target is
                    // used; otherwise this throws.
                    if (navigator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navigator");
                        throw null;
                    }
                    // The Category goes under "params_item" in the value built by c_2.f, passed
                    // along with the navigator's target.
                    com.bumptech.glide.d_2.o(noteBooksFragment)
                            .k(2131296687, com.bumptech.glide.c_2.f(new Pair("params_item", category)),
                            (W.C_2) navigator.target);
                }
                editPopup.g();
                break;
            case 1:
                NoteBooksFragment noteBooksFragment2 = (NoteBooksFragment) this.fragment;
                CategoryWithNoteCount categoryWithNoteCount2 = (CategoryWithNoteCount) this.item;
                BasePopupView deletePopup = (NotebookPopup) this.popupView;
                Intrinsics.checkNotNullParameter(categoryWithNoteCount2, "$category");
                Context context2 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                MobclickAgent.onEvent(context2, "lp_folder_delete_4");
                // The dialog's positive button is FolderDialogClickListener action 1. On click it
                // passes the checkbox state to deleteCategory for this folder.
                Context contextO = noteBooksFragment2.O();
                // The checkbox found in the inflated view is kept in an ObjectRef, so
                // FolderDialogClickListener reads its checked state when the positive button is
                // pressed, not now.
                View view2 = LayoutInflater.from(contextO).inflate(2131492986, null);
                ObjectRef objectRef = new ObjectRef();
                objectRef.element = view2.findViewById(2131296406);
                MessageDialogBuilder builder = new MessageDialogBuilder(contextO);
                builder.setTitle(2131886519);
                builder.customView = view2;
                builder.setNegativeButton(2131886442, new DialogDismissClickListener(3));
                // The three-argument constructor fixes action 1, so a positive click deletes this
                // folder through deleteCategory.
                builder.setPositiveButton(2131886446, new FolderDialogClickListener(noteBooksFragment2, categoryWithNoteCount2, objectRef));
                builder.show();
                // g() is called on the popup right after show(), before the user answers the
                // dialog.
                deletePopup.g();
                break;
            default:
                NoteWithCategories noteWithCategories = (NoteWithCategories) this.item;
                NoteListFragment noteListFragment = (NoteListFragment) this.fragment;
                BasePopupView notePopup = (NoteListNotePopup) this.popupView;
                Intrinsics.checkNotNullParameter(noteWithCategories, "$noteWithCategories");
                Intrinsics.checkNotNullParameter(noteListFragment, "this$0");
                Intrinsics.checkNotNullParameter(notePopup, "this$1");
                Context context3 = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                MobclickAgent.onEvent(context3, "lp_note_up");
                // A positive pin time is reset to -1, and zero or a negative value is replaced by
                // the current time; for example 0 becomes currentTimeMillis and 5000 becomes -1.
                if (noteWithCategories.getNote().getPinTopTime() > 0L) {
                    noteWithCategories.getNote().setPinTopTime(-1L);
                } else {
                    noteWithCategories.getNote().setPinTopTime(System.currentTimeMillis());
                }
                MemoViewModel viewModel = noteListFragment.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The changed note is saved through the list fragment's viewModel, which must be
                // set or this throws.
                viewModel.saveNote(noteWithCategories);
                // The list reload is started here only when the fragment has params; otherwise
                // this click starts no reload.
                if (noteListFragment.hasParams()) {
                    noteListFragment.loadNotes();
                }
                Log.i("test2", "xpopupwindow dismiss");
                notePopup.g();
                break;
        }
    }

    /**
     * Fixes action 1 so the delete branch's casts find a NoteBooksFragment, a
     * CategoryWithNoteCount and a NotebookPopup.
     */
    public PopMenuClickListener(NoteBooksFragment noteBooksFragment, CategoryWithNoteCount categoryWithNoteCount, NotebookPopup popup) {
        this.action = 1;
        this.fragment = noteBooksFragment;
        this.item = categoryWithNoteCount;
        this.popupView = popup;
    }
}
