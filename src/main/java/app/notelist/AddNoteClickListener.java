/*
 * Click handler for the note list fragment with two behaviors chosen by kind. Kind 0 reads the
 * "create_note_count" preference through a callback that may set a flag. If the flag is set, a
 * rating dialog is shown; otherwise the note editor opens and a "new_note" analytics event is
 * sent. Any other kind passes the fragment to SharedHelper.clearImageCache. State moves between
 * steps in Ref holders, so the callbacks and listeners made here can read and write it later.
 */
package app.notelist;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RatingBar;

import cn.syvavel.memo.database.bean.Category;
import cn.syvavel.memo.database.bean.Note;
import cn.syvavel.memo.database.bean.NoteWithCategories;
import cn.syvavel.memo.featureui.home.notelist.NoteListFragment;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import app.dialog.MessageDialogBuilder;
import kotlin.jvm.internal.Ref.BooleanRef;
import lanvoro.NullChecks;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.memo.callbacks.HomeActionLambda;
import app.newnote.callbacks.DialogDismissClickListener;
import app.notebook.FolderDialogClickListener;
import app.prefs.PrefsWrapper;
import storage.PreferencesFactory;
import app.util.SharedHelper;

public final class AddNoteClickListener implements View.OnClickListener {
    public final int kind;
    public final NoteListFragment fragment;

    public AddNoteClickListener(NoteListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                BooleanRef booleanRef = new BooleanRef();
                ObjectRef objectRef = new ObjectRef();
                NoteListFragment fragment = this.fragment;
                // objectRef keeps the preferences wrapper so that the readMain callback and the
                // dialog's positive-button listener reach the same instance.
                objectRef.element = PreferencesFactory.create(fragment.O(), 6, null);
                ((PrefsWrapper) objectRef.element).readMain("create_note_count", 0, new HomeActionLambda(objectRef, 11, booleanRef));
                // Only what the callback set before readMain returned is seen here; a later change
                // cannot switch branches.
                if (booleanRef.element) {
                    ObjectRef objectRef2 = new ObjectRef();
                    objectRef2.element = LayoutInflater.from(fragment.O()).inflate(2131492961, null);
                    ObjectRef objectRef3 = new ObjectRef();
                    MessageDialogBuilder messageDialogBuilder = new MessageDialogBuilder(fragment.O());
                    messageDialogBuilder.setTitle(2131886243);
                    Object element = objectRef2.element;
                    NullChecks.checkValue(element, "element");
                    messageDialogBuilder.customView = (View) element;
                    messageDialogBuilder.setPositiveButton(2131886455, new FolderDialogClickListener(objectRef2, objectRef, fragment, 2));
                    messageDialogBuilder.setNegativeButton(2131886127, new DialogDismissClickListener(4));
                    // Held in a Ref so that RatingChangeListener, created after show(), reaches
                    // this same builder and its btnConfirm.
                    objectRef3.element = messageDialogBuilder;
                    messageDialogBuilder.show();
                    ((RatingBar) ((View) objectRef2.element).findViewById(2131296797)).setOnRatingBarChangeListener(new RatingChangeListener(objectRef3, fragment));
                }

                // The flag is not changed after the first check, so exactly one of the two blocks
                // runs per click.
                if (!booleanRef.element) {
                    NoteWithCategories noteWithCategories = null;
                    // A null note goes to the editor when the fragment has no params or no
                    // category. Otherwise the editor gets a fresh note on "note_paper_01" already
                    // filed in that category.
                    if (fragment.hasParams()) {
                        Category folder = fragment.category;
                        if (folder != null) {
                            ArrayList<Category> categoryList = new ArrayList<>();
                            categoryList.add(folder);
                            Note initial = Note.Companion.getInital();
                            initial.setBackgroundPath("note_paper_01");
                            NoteWithCategories result = new NoteWithCategories(initial, categoryList);
                            noteWithCategories = result;
                        }
                    }

                    fragment.getNavigator().openNoteEditor(fragment, noteWithCategories);
                    MobclickAgent.onEvent(fragment.O(), "new_note");
                }
                return;

            default:

                NoteListFragment fragment2 = this.fragment;
                fragment2.getNavigator();
                SharedHelper.clearImageCache(fragment2);
                return;
        }
    }
}
