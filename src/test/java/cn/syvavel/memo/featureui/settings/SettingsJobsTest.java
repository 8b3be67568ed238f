/*
 * Drives the settings screen as a user would under Robolectric: clear the database, start
 * MainMemoActivity, tap the settings icon, then tap rows, dialogs and buttons. Each test checks
 * what the tap leaves behind, which can be a navigation destination, a started intent, a dialog, a
 * toast, a file or a value in the "note_share_pref" preferences. Work the app does off the main
 * thread is waited for with settle, which alternates real sleeps with idling the main looper. Test
 * setup and reads of the database go through call and run, which do the work on a fresh thread and
 * join it.
 */
package cn.syvavel.memo.featureui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.memo.callbacks.MemoViewModel;

import cn.syvavel.memo.MemoApplication;
import cn.syvavel.memo.R;
import cn.syvavel.memo.database.bean.Note;
import cn.syvavel.memo.featureui.MainMemoActivity;

import formservice.FeedbackServer;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Settings as a user reaches it: main screen, the settings icon, then the rows. One test per job, and the backup prompt at the largest text size. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    /**
     * Activity started in openSettings; every tap and view lookup goes through it.
     */
    private MainMemoActivity main;
    /**
     * The preferences file the app keeps the lock password, feedback URL and feedback time in;
     * tests read it to see what a dialog stored.
     */
    private SharedPreferences prefs;

    /**
     * Runs before each test, so each test starts with empty tables and the settings list already
     * on screen.
     */
    @Before
    public void openSettings() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        // The tables are cleared on a separate thread and joined before the activity starts, so
        // the screens never see data left by an earlier test.
        Thread clear = new Thread(((MemoApplication) context).db::clearAllTables);
        clear.start();
        clear.join();
        // Mode 0 is Context.MODE_PRIVATE; the name must match the file the app writes, or the
        // assertions read an empty file.
        prefs = context.getSharedPreferences("note_share_pref", 0);
        main = Robolectric.buildActivity(MainMemoActivity.class).setup().get();
        // The icon may appear only after posted work runs, so the test polls for it before
        // clicking.
        settle(() -> main.findViewById(R.id.settings_icon) != null);
        main.findViewById(R.id.settings_icon).performClick();
        // item1 being found is the sign that the settings list has been inflated.
        settle(() -> main.findViewById(R.id.item1) != null);
    }

    @Test
    public void rowsOpenTheirScreensAndTheLockPasswordIsSetChangedAndAWrongOldOneRefused() {
        // The controller is taken from the nav_host fragment so destinations can be compared by
        // id.
        NavController nav = ((NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host)).getNavController();
        // item22 opens the rubbish screen.
        tap(R.id.item22);
        assertEquals(R.id.rubbishFragment, nav.getCurrentDestination().getId());
        // Going back re-inflates the settings list, so the next row is waited for before it is
        // tapped.
        nav.navigateUp();
        settle(() -> main.findViewById(R.id.item32) != null);
        tap(R.id.item32);
        // getNextStartedActivity removes the intent it returns, so the item33 check below sees
        // only the intent from its own tap.
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals("com.syvavel.memo.showPolicy", privacy.getAction());
        // item32 sends policy_type 0 and item33 sends 1; the default of -1 would show that the
        // extra is missing.
        assertEquals(0, privacy.getIntExtra("policy_type", -1));
        tap(R.id.item33);
        assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra("policy_type", -1));
        // The toolbar title returns to the graph's start destination, so settings must be opened
        // again for the password part.
        tap(R.id.toolbar_title);
        assertEquals(nav.getGraph().getStartDestination(), nav.getCurrentDestination().getId());
        main.findViewById(R.id.settings_icon).performClick();
        settle(() -> main.findViewById(R.id.item1) != null);

        // An error stays on the open dialog and stores nothing; the right entries close it.
        Dialog set = dialogAfterTap(R.id.item1);
        // No password is stored yet, so the dialog has only the new and confirm fields; "1234"
        // against "4321" must be refused.
        type(set, R.id.password_new, "1234");
        type(set, R.id.password_confirm, "4321");
        set.findViewById(R.id.btnConfirm).performClick();
        // One idle lets the click's posted work run before the dialog state is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(set.isShowing());
        assertEquals(main.getString(R.string.password_mismatch), ((TextView) set.findViewById(R.id.password_error)).getText().toString());
        assertFalse(prefs.contains("encrypt_pwd"));
        type(set, R.id.password_confirm, "1234");
        set.findViewById(R.id.btnConfirm).performClick();
        // Storing finishes after the click returns, so the test waits on the preference instead of
        // checking it right away.
        settle(() -> prefs.contains("encrypt_pwd"));
        assertFalse(set.isShowing());
        // The stored value must equal whatever d_2.w returns for "1234", the same function the
        // rules test compares against.
        assertEquals(com.bumptech.glide.d_2.w("1234"), prefs.getString("encrypt_pwd", ""));

        // With a password now stored, the same row opens the change dialog, which also has an
        // old-password field.
        Dialog wrong = dialogAfterTap(R.id.item1);
        type(wrong, R.id.password_old, "0000");
        type(wrong, R.id.password_new, "5678");
        type(wrong, R.id.password_confirm, "5678");
        wrong.findViewById(R.id.btnConfirm).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(main.getString(R.string.password_wrong_old), ((TextView) wrong.findViewById(R.id.password_error)).getText().toString());
        // A wrong old password leaves the stored value as it was after the first set.
        assertEquals(com.bumptech.glide.d_2.w("1234"), prefs.getString("encrypt_pwd", ""));
        assertTrue(wrong.isShowing());

        // Only the old field is corrected; new and confirm still hold "5678" from before.
        type(wrong, R.id.password_old, "1234");
        wrong.findViewById(R.id.btnConfirm).performClick();
        // Waits until the stored value turns into d_2.w("5678"), which shows the change went
        // through.
        settle(() -> com.bumptech.glide.d_2.w("5678").equals(prefs.getString("encrypt_pwd", "")));
        assertEquals(com.bumptech.glide.d_2.w("5678"), prefs.getString("encrypt_pwd", ""));
        assertFalse(wrong.isShowing());
    }

    /**
     * Takes a backup from the settings row, deletes the note, restores the one backup from the
     * list and checks that the note is back.
     */
    @Test
    public void backupWritesAFileAndRestoreBringsBackADeletedNote() throws Exception {
        // The user grants all-files access (the storage permission backup and restore ask for).
        Context context = RuntimeEnvironment.getApplication();
        // Robolectric's app-ops shadow marks MANAGE_EXTERNAL_STORAGE as allowed for this uid and
        // package, so backup and restore go past their permission check.
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                context.getApplicationInfo().uid, context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // A separate view model on the same application, used to insert, delete and read notes
        // directly.
        MemoViewModel vm = new MemoViewModel(RuntimeEnvironment.getApplication());
        Note note = Note.Companion.getInital();
        note.setContent("buy milk");
        // The insert runs on a worker thread via run; the return value is discarded.
        run(() -> vm.repository.noteDao.insertNote(note));

        // item12 opens the backup prompt and confirming it starts the backup.
        dialogAfterTap(R.id.item12).findViewById(R.id.btnConfirm).performClick();
        // The backup counts as done once the latest toast shows the text in this escaped literal;
        // String.valueOf covers the case where no toast exists yet.
        settle(() -> "\u6210\u529f".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // With an empty name, getBackupPath gives the directory that holds the backups; one backup
        // means exactly one entry there.
        File[] backups = new File(app.backup.BackupManager.getBackupPath(main, "")).listFiles();
        assertEquals(1, backups.length);
        // Each backup is a directory that holds a file named after the directory plus ".bak".
        assertTrue(new File(backups[0], backups[0].getName() + ".bak").isFile());

        run(() -> {
            // The note read first is the only one, so deleting it leaves the table empty before
            // the restore.
            vm.repository.noteDao.deleteNote((Note) vm.repository.noteDao.findAllNotes().get(0));
            // Work.run must return a value, so the lambda returns null.
            return null;
        });
        // item21 opens the restore list, one radio button per backup found.
        Dialog list = dialogAfterTap(R.id.item21);
        RadioGroup group = list.findViewById(R.id.backup_list_rg);
        ((RadioButton) group.getChildAt(0)).performClick();
        list.findViewById(R.id.btnConfirm).performClick();
        settle(() -> main.getString(R.string.restore_success).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // call reads on a worker thread and hands back the list.
        List<Note> notes = call(() -> vm.repository.noteDao.findAllNotes());
        assertEquals(1, notes.size());
        assertEquals("buy milk", notes.get(0).getContent());
    }

    /** The backup prompt's message wraps to many lines at the largest text size: the dialog stops at 70% of the screen height. */
    @Test
    @Config(fontScale = 2f)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void atTheLargestTextTheBackupPromptKeepsTo70PercentOfTheScreen() {
        // Storage access is granted again so that tapping item12 opens the prompt.
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                context.getApplicationInfo().uid, context.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Dialog prompt = dialogAfterTap(R.id.item12);
        // The first child of the dialog's content frame is the prompt's own view, whose laid-out
        // height is what the cap limits.
        View content = ((ViewGroup) prompt.findViewById(android.R.id.content)).getChildAt(0);
        // The cap is 70% of the screen height, truncated by the int cast; for example, 1000 pixels
        // gives 700.
        int cap = (int) (main.getResources().getDisplayMetrics().heightPixels * 0.7f);
        // On failure the message shows both numbers as "height > cap".
        assertTrue(content.getHeight() + " > " + cap, content.getHeight() <= cap);
    }

    @Test
    public void feedbackReachesTheFormServiceAndAFailureIsToldToo() throws Exception {
        // A local form server records each submission it gets in received.
        FeedbackServer server = new FeedbackServer(0);
        // commit writes at once, so the URL is in place before the feedback screen reads it.
        prefs.edit().putString("feedback_url", server.baseUrl()).commit();
        tap(R.id.item31);
        // The submit button being found shows that the feedback screen is open.
        settle(() -> main.findViewById(R.id.btn_submit_feedback) != null);
        ((EditText) main.findViewById(R.id.name_input)).setText("Ann");
        ((EditText) main.findViewById(R.id.contact_input)).setText("ann@example.com");
        tap(R.id.btn_submit_feedback);
        settle(() -> main.getString(R.string.feedback_sent).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // Each entry in received maps field names to the values sent; entry 0 is the first
        // submission.
        assertEquals("Ann", server.received.get(0).get("name"));
        assertEquals("ann@example.com", server.received.get(0).get("contact"));
        // Sent: the time is stored and the screen closes, back to the settings.
        settle(() -> main.findViewById(R.id.item31) != null);
        // A time greater than zero means the send was recorded, and that time starts the cooldown.
        assertTrue(prefs.getLong("last_time_feedback", 0L) > 0L);

        // Within the 10-minute cooldown nothing is sent.
        tap(R.id.item31);
        // The feedback screen is opened a second time while the stored time is still recent.
        settle(() -> main.findViewById(R.id.btn_submit_feedback) != null);
        ((EditText) main.findViewById(R.id.name_input)).setText("Ann");
        ((EditText) main.findViewById(R.id.contact_input)).setText("ann@example.com");
        tap(R.id.btn_submit_feedback);
        // The cooldown refusal shows its toast straight away, so it is checked with no settle.
        assertEquals(main.getString(R.string.feedback_wait), ShadowToast.getTextOfLatestToast());
        // Still one submission: the refused attempt never reached the server.
        assertEquals(1, server.received.size());

        // With the server stopped the next send fails; removing the stored time lets the attempt
        // get past the cooldown check.
        server.stop();
        prefs.edit().remove("last_time_feedback").commit();
        // The screen stayed open after the refusal, so its button can be tapped again without
        // reopening it.
        tap(R.id.btn_submit_feedback);
        settle(() -> main.getString(R.string.feedback_failed).equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(main.getString(R.string.feedback_failed), ShadowToast.getTextOfLatestToast());
        // After the failure the submit button is enabled again, so the user can retry.
        assertTrue(main.findViewById(R.id.btn_submit_feedback).isEnabled());
    }

    /**
     * Clicks the view and then advances the main looper five times by 50 ms, 250 ms in all; it
     * does not wait for work on other threads.
     */
    private void tap(int id) {
        main.findViewById(id).performClick();
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    /** Taps a row and waits for the dialog it opens (the password is read off the main thread first). */
    private Dialog dialogAfterTap(int id) {
        // The previous dialog is kept so that a new one can be told apart by identity.
        Dialog before = ShadowDialog.getLatestDialog();
        main.findViewById(id).performClick();
        // Waits until the latest dialog is a different object, meaning the tap has shown its own
        // dialog.
        settle(() -> ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Replaces the text of an EditText inside a dialog.
     */
    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    /**
     * Lets the database lambdas throw checked exceptions and return a value.
     */
    interface Work {
        Object run() throws Exception;
    }

    /**
     * Same as call, but drops the result.
     */
    private static void run(Work work) {
        call(work);
    }

    @SuppressWarnings("unchecked")
    private static <T> T call(Work work) {
        // A one-element array gives the lambda a slot it can write the result into.
        Object[] result = new Object[1];
        Thread thread = new Thread(() -> {
            try {
                result[0] = work.run();
            } catch (Exception e) {
                // An exception thrown here reaches the worker thread's uncaught handler, not the
                // caller, who then gets null.
                throw new IllegalStateException(e);
            }
        });
        thread.start();
        try {
            // join makes the worker's write to result visible to this thread once it returns.
            thread.join();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // Unchecked cast to whatever type the caller assigns.
        return (T) result[0];
    }

    /** Runs the main looper and lets background work go on until done holds, or about 3 s. */
    private static void settle(BooleanSupplier done) {
        // At most 60 rounds, each a real 50 ms sleep plus a 50 ms advance of the looper clock,
        // about 3 s of wall time; it stops early once done holds and never fails by itself.
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        // A final idle runs anything posted by the work that made done true.
        ShadowLooper.idleMainLooper();
    }
}
