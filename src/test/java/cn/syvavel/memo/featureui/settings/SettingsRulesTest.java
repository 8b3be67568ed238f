/*
 * Tests the rules under the settings jobs without the main activity: backup and restore through
 * the view model's use cases, the restore list that BackupManager builds, the set and change
 * checks of FolderDialogClickListener, and the answers of the password prompt. Because the app
 * runs as a plain Application, setUp points AppDirectories at filesDir and builds its own
 * MemoViewModel, then clears the tables on a worker thread. The password tests inflate the dialog
 * layouts directly, fill their fields and call the listener, reading back the error text it leaves
 * in the view. Database calls go through background; writes that land later in preferences are
 * waited for with settle.
 */
package cn.syvavel.memo.featureui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;

import app.backup.BackupManager;
import app.memo.backup.BackupFileName;
import app.memo.callbacks.MemoViewModel;
import app.memo.dao.NoteDataSource;
import app.notebook.FolderDialogClickListener;
import app.prefs.PrefsWrapper;
import app.ui.util.PasswordPrompt;
import app.ui.util.StoredPasswordAction;

import cn.syvavel.memo.R;
import cn.syvavel.memo.database.bean.Category;
import cn.syvavel.memo.database.bean.Note;
import cn.syvavel.memo.database.bean.NoteAndCategoryRef;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import result.Success;

/** The rules under the settings jobs: the .bak backup and its restore, the restore list, the lock-password checks and prompt. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SettingsRulesTest {
    /**
     * The test application context, also used to read strings and preferences.
     */
    private Context context;
    /**
     * View model whose repository, DAO and use cases each test drives.
     */
    private MemoViewModel vm;

    @Before
    public void setUp() {
        context = ApplicationProvider.getApplicationContext();
        // AppDirectories is given filesDir, so the backup paths of this test sit under it.
        storage.AppDirectories.init(context.getFilesDir());
        vm = new MemoViewModel((Application) context);
        // Tables are cleared on a worker thread and joined, so each test starts empty.
        background(() -> {
            vm.repository.noteDao.database.clearAllTables();
            return null;
        });
    }

    @Test
    public void restoreBringsBackADeletedNoteAndJoinsANotebookOfTheSameName() {
        // A notebook with uuid "c-work" and name "Work"; the note below is linked to it.
        Category work = new Category("c-work", "Work", 1L, 1L, "0");
        Note note = Note.Companion.getInital();
        note.setContent("buy milk");
        background(() -> {
            vm.repository.noteDao.categoryInserter.insert(work);
            vm.repository.noteDao.insertNote(note);
            // The link row that ties the note to "c-work".
            vm.repository.noteDao.insertNoteCategoryRef(new NoteAndCategoryRef(note.getUuid(), "c-work"));
            return null;
        });
        // The use case returns a Success whose data is TRUE when the backup was written.
        assertEquals(Boolean.TRUE, ((Success) background(() -> vm.backupUseCase.run(new BackupFileName("Memo_20260101_101010")))).data);
        // The file lands as <name>.bak inside the directory that getBackupPath gives for that
        // name.
        assertTrue(new File(BackupManager.getBackupPath(context, "Memo_20260101_101010"), "Memo_20260101_101010.bak").isFile());

        // The note goes for good, and "Work" is now another notebook (other uuid, same name).
        Category workAgain = new Category("c-work-2", "Work", 2L, 2L, "0");
        // The note and the old notebook are deleted, and a notebook with the same name but uuid
        // "c-work-2" is added.
        background(() -> {
            vm.repository.noteDao.deleteNote((Note) vm.repository.noteDao.findAllNotes().get(0));
            vm.repository.noteDao.deleteCategory(vm.repository.noteDao.findCategoryByUuid("c-work").getCategory());
            vm.repository.noteDao.categoryInserter.insert(workAgain);
            return null;
        });
        // Zero notes confirms that the restore below is what brings the note back.
        assertEquals(0, ((List) background(() -> vm.repository.noteDao.findAllNotes())).size());
        assertEquals(Boolean.TRUE, ((Success) background(() -> vm.restoreUseCase.run(new BackupFileName("Memo_20260101_101010")))).data);

        // After the restore the one note is back with its content.
        List<Note> notes = background(() -> vm.repository.noteDao.findAllNotes());
        assertEquals(1, notes.size());
        assertEquals("buy milk", notes.get(0).getContent());
        // Only one category exists after the restore, so restoring did not add a second "Work".
        List<Category> categories = (List<Category>) ((Success) background(() -> new NoteDataSource(vm.repository.holder, 0).loadCategories())).data;
        assertEquals(1, categories.size());
        List<NoteAndCategoryRef> refs = (List<NoteAndCategoryRef>) ((Success) background(() -> new NoteDataSource(vm.repository.holder, 3).loadNoteCategoryRefs())).data;
        // The restored link points to "c-work-2": the note was joined to the notebook that now
        // carries the name "Work".
        assertEquals(Arrays.asList(new NoteAndCategoryRef(note.getUuid(), "c-work-2")), refs);
    }

    @Test
    public void theRestoreListShowsNewestFirstAndNoBackupsGiveAToast() throws Exception {
        // A plain AppCompatActivity is enough to host the dialog and the toast.
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // With no backup directories it returns false and shows the no_backup_found toast instead
        // of a dialog.
        assertFalse(BackupManager.showRestoreDialog(activity, vm));
        assertEquals(context.getString(R.string.no_backup_found), ShadowToast.getTextOfLatestToast());

        // Three backups, each an empty .bak in its own directory, created out of name order.
        for (String name : new String[] {"Memo_20250101_090000", "Memo_20260101_090000", "Memo_20250601_090000"}) {
            File dir = new File(BackupManager.getBackupPath(context, name));
            dir.mkdirs();
            new File(dir, name + ".bak").createNewFile();
        }
        // The extra directory holds no .bak file and is not listed, which is why the list has
        // three rows.
        new File(BackupManager.getBackupPath(context, "notes")).mkdirs();
        assertTrue(BackupManager.showRestoreDialog(activity, vm));
        RadioGroup list = ShadowDialog.getLatestDialog().findViewById(R.id.backup_list_rg);
        // The rows are in descending name order: the highest-sorting name first and the lowest
        // last.
        assertEquals(3, list.getChildCount());
        assertEquals("Memo_20260101_090000", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("Memo_20250101_090000", ((TextView) list.getChildAt(2)).getText().toString());
    }

    @Test
    public void theLockPasswordIsCheckedBeforeItIsStored() {
        // Mode 0 is Context.MODE_PRIVATE; this is the file the listener stores the password in.
        SharedPreferences prefs = context.getSharedPreferences("note_share_pref", 0);
        // Ref.ObjectRef is Kotlin's mutable holder; the listener takes the preferences wrapped in
        // one.
        Ref.ObjectRef prefsRef = new Ref.ObjectRef();
        prefsRef.element = new PrefsWrapper(prefs);

        // An empty confirmation gives password_blank before any comparison is made.
        assertEquals(context.getString(R.string.password_blank), set(prefsRef, "1234", ""));
        assertEquals(context.getString(R.string.password_mismatch), set(prefsRef, "1234", "4321"));
        // Neither refused attempt stored anything.
        assertFalse(prefs.contains("encrypt_pwd"));
        set(prefsRef, "1234", "1234");
        // Storing happens after onClick returns, so the test waits until the key appears.
        settle(() -> prefs.contains("encrypt_pwd"));
        String stored = prefs.getString("encrypt_pwd", "");
        assertEquals(com.bumptech.glide.d_2.w("1234"), stored);
        // The stored string does not contain the typed password.
        assertFalse(stored.contains("1234"));

        // The old entry "0000" does not match what was stored for "1234", so the change is
        // refused.
        assertEquals(context.getString(R.string.password_wrong_old), change(stored, prefsRef, "0000", "5678"));
        // A new password equal to the old one gets its own error.
        assertEquals(context.getString(R.string.password_same_as_old), change(stored, prefsRef, "1234", "1234"));
        change(stored, prefsRef, "1234", "5678");
        // Waits until the stored value differs from the one for "1234", then checks it is the one
        // for "5678".
        settle(() -> !stored.equals(prefs.getString("encrypt_pwd", "")));
        assertEquals(com.bumptech.glide.d_2.w("5678"), prefs.getString("encrypt_pwd", ""));
    }

    @Test
    public void theNotebookPasswordPromptAnswersOneForTheRightPasswordTwoForAWrongOneZeroOnCancel() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SharedPreferences prefs = context.getSharedPreferences("note_share_pref", 0);
        Ref.ObjectRef prefsRef = new Ref.ObjectRef();
        prefsRef.element = new PrefsWrapper(prefs);
        // Every answer the callback gets is appended, in order.
        List<Object> answers = new ArrayList<>();
        Function1<Object, Unit> callback = answer -> {
            answers.add(answer);
            return Unit.INSTANCE;
        };

        // No password yet: the set-password dialog stores the digest and answers 1.
        new StoredPasswordAction(activity, true, callback, prefsRef).invoke("");
        // The set-password dialog opened by invoke is the latest dialog.
        Dialog set = ShadowDialog.getLatestDialog();
        ((EditText) set.findViewById(R.id.password_new)).setText("1234");
        ((EditText) set.findViewById(R.id.password_confirm)).setText("1234");
        set.findViewById(R.id.btnConfirm).performClick();
        // The digest is written later, so the test waits for the key before reading it.
        settle(() -> prefs.contains("encrypt_pwd"));
        String stored = prefs.getString("encrypt_pwd", "");
        assertEquals(com.bumptech.glide.d_2.w("1234"), stored);

        // "0000" is wrong, "1234" is right and null stands for pressing cancel; each pass opens a
        // fresh prompt.
        for (String typed : new String[] {"0000", "1234", null}) {
            // The stored value is passed so the prompt can check the typed password against it.
            PasswordPrompt.showDialog(activity, stored, callback, 1);
            Dialog prompt = ShadowDialog.getLatestDialog();
            if (typed == null) {
                prompt.findViewById(R.id.btnCancel).performClick();
            } else {
                ((EditText) prompt.findViewById(R.id.password_old)).setText(typed);
                prompt.findViewById(R.id.btnConfirm).performClick();
            }
        }
        // The first 1 comes from setting the password, then 2 for the wrong entry, 1 for the right
        // one and 0 for cancel.
        assertEquals(Arrays.asList(1, 2, 1, 0), answers);
    }

    /**
     * Runs the set-password check on a freshly inflated layout and returns the error text it
     * leaves in that view.
     */
    private String set(Ref.ObjectRef prefsRef, String password, String again) {
        Ref.ObjectRef viewRef = new Ref.ObjectRef();
        viewRef.element = password(R.layout.set_password_layout, null, password, again);
        // The listener is called directly with a null dialog and which set to 0.
        new FolderDialogClickListener(viewRef, prefsRef, context, 3).onClick(null, 0);
        return error((View) viewRef.element);
    }

    /**
     * Runs the change check against the given stored value; new and confirm get the same text, so
     * only the old and same-as-old rules can refuse it.
     */
    private String change(String stored, Ref.ObjectRef prefsRef, String old, String newPassword) {
        Ref.ObjectRef viewRef = new Ref.ObjectRef();
        // Both new fields get newPassword, so a mismatch can never be the cause of a refusal here.
        viewRef.element = password(R.layout.change_password_layout, old, newPassword, newPassword);
        new FolderDialogClickListener(viewRef, stored, prefsRef, 4).onClick(null, 0);
        return error((View) viewRef.element);
    }

    /**
     * Inflates the layout with no parent; the old field is filled only when old is not null, since
     * the set layout is used with null.
     */
    private View password(int layout, String old, String password, String again) {
        View view = LayoutInflater.from(context).inflate(layout, null);
        if (old != null) {
            ((EditText) view.findViewById(R.id.password_old)).setText(old);
        }
        ((EditText) view.findViewById(R.id.password_new)).setText(password);
        ((EditText) view.findViewById(R.id.password_confirm)).setText(again);
        return view;
    }

    /**
     * Text of the password_error view; the tests compare it with the expected string.
     */
    private static String error(View view) {
        return ((TextView) view.findViewById(R.id.password_error)).getText().toString();
    }

    /** Database work runs off the main thread, as the use cases run it. */
    @SuppressWarnings("unchecked")
    private static <T> T background(Callable<?> work) {
        // A one-element array carries the result out of the worker thread; join makes it visible
        // here.
        Object[] result = new Object[1];
        Thread thread = new Thread(() -> {
            try {
                result[0] = work.call();
            } catch (Exception e) {
                // An exception stays on the worker thread, so the caller gets null and fails at
                // its own assertion.
                throw new IllegalStateException(e);
            }
        });
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        return (T) result[0];
    }

    /**
     * Up to 60 rounds of idling the looper and a real 50 ms sleep; it stops early when done holds
     * and does not fail on timeout.
     */
    private static void settle(BooleanSupplier done) {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // The clock is advanced once at the end so that work posted with a short delay also runs.
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }
}
