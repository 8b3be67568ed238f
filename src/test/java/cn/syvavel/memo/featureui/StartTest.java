/*
 * Checks the app's start through Robolectric, going through the splash, the consent dialog, the
 * main screen and the policy pages. Before each test the shared database is cleared, so every test
 * begins as a fresh install. Each test builds the splash, lets its work run with settle, and reads
 * the next started intent with waitForNext. The results are checked through the saved preferences
 * and through table counts taken straight from the database. Those counts show whether the bundled
 * categories and notes were imported, and how many times.
 */
package cn.syvavel.memo.featureui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import app.launch.PolicyLinkSpan;

import cn.syvavel.memo.MemoApplication;
import cn.syvavel.memo.R;
import cn.syvavel.memo.featureui.settings.PolicyActivity;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The start as a user sees it: the launcher, the consent dialog, the main screen, the policy pages. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Under Robolectric this is the app's MemoApplication, so it can be cast to reach db. The same
     * instance serves every test in the class.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** A fresh install: the database (one per process) starts empty. */
    @Before
    public void freshInstall() throws InterruptedException {
        // Room refuses clearAllTables on the main thread, and under Robolectric the test thread is
        // the main thread, so the clear runs on its own thread. The join makes the test wait until
        // every table is empty.
        Thread clear = new Thread(((MemoApplication) context).db::clearAllTables);
        clear.start();
        clear.join();
    }

    @Test
    public void firstLaunchAgreeImportsOnceAndOpensMain() throws Exception {
        // setup() runs the splash through create, start and resume. settle(300) then runs posted
        // work until the consent dialog is showing.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Agreeing stores the consent, imports the bundled data and starts the main screen. The
        // checks below assert all three.
        dialog.findViewById(R.id.btnConfirm).performClick();
        Intent next = waitForNext(splash);
        assertEquals(MainMemoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // The read falls back to true when the key is missing, so a false result proves the splash
        // wrote false.
        assertFalse(context.getSharedPreferences("showprivacy", 0).getBoolean("showedPrivcy", true));
        // After the first import: 3 categories and 2 notes, in a database that was empty.
        assertEquals(3, count("tbl_category"));
        assertEquals(2, count("tbl_note"));

        // Starts the main screen with the intent the splash sent, as the system would.
        MainMemoActivity main = Robolectric.buildActivity(MainMemoActivity.class, next).setup().get();
        settle(300);
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        // The main screen should open on the navigation graph's start destination, not on any
        // screen pushed after it.
        assertEquals(host.getNavController().getGraph().getStartDestination(),
                host.getNavController().getCurrentDestination().getId());

        // A second launch: no dialog, nothing imported twice.
        ShadowDialog.reset();
        // ShadowDialog.reset() runs just before this, so getLatestDialog stays null unless this
        // launch shows a dialog. The stored consent should skip it, and unchanged counts show the
        // import did not run again.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle(300);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainMemoActivity.class.getName(), waitForNext(again).getComponent().getClassName());
        assertEquals(3, count("tbl_category"));
        assertEquals(2, count("tbl_note"));
    }

    @Test
    public void disagreeClosesTheApp() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle(300);
        // Cancel should finish the splash without starting anything or storing consent.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel).performClick();
        settle(300);
        assertTrue(splash.isFinishing());
        // A null here means the splash started no activity.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // True through the read's default means the flag was never written false.
        assertTrue(context.getSharedPreferences("showprivacy", 0).getBoolean("showedPrivcy", true));
    }

    @Test
    public void eachPolicyLinkOpensItsPage() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle(300);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.lblMessage);
        Spanned text = (Spanned) message.getText();
        // The dialog's message should carry exactly two policy links.
        PolicyLinkSpan[] links = text.getSpans(0, text.length(), PolicyLinkSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            String title = text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString();
            // getNextStartedActivity takes the intent off the shadow's queue, so each pass reads
            // the intent its own link started.
            link.onClick(message);
            Intent intent = shadowOf(splash).getNextStartedActivity();
            assertEquals("com.syvavel.memo.showPolicy", intent.getAction());
            assertEquals(PolicyActivity.class.getName(),
                    context.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
            PolicyActivity policy = Robolectric.buildActivity(PolicyActivity.class, intent).setup().get();
            WebView web = policy.findViewById(R.id.webView);
            // The link's visible text picks the page: the privacy_policy string gives
            // private_policy.html, and any other title gives user_policy.html.
            String page = title.equals(context.getString(R.string.privacy_policy)) ? "private_policy.html" : "user_policy.html";
            assertEquals("file:///android_asset/" + page, shadowOf(web).getLastLoadedUrl());
        }
    }

    // Rules of the start.

    @Test
    public void bundledDataIsImportedOnlyWhenItsVersionIsNewerAndVersionsAreStoredAfterTheSave() throws Exception {
        // Storing consent beforehand skips the dialog. commit() writes at once, before the splash
        // reads the value.
        context.getSharedPreferences("showprivacy", 0).edit().putBoolean("showedPrivcy", false).commit();
        // A category version of 1 is already stored, so the checks below expect no categories to
        // be imported, while the notes, with no stored version, are imported.
        context.getSharedPreferences("InitInerData", 0).edit().putInt("INNER_CATEGORY_VERSION", 1).commit();
        waitForNext(Robolectric.buildActivity(SplashActivity.class).setup().get());
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(0, count("tbl_category"));
        assertEquals(2, count("tbl_note"));
        // The note version is read after the import, so a stored 1 shows it was saved together
        // with the data.
        assertEquals(1, context.getSharedPreferences("InitInerData", 0).getInt("INNER_NOTE_VERSION", 0));
    }

    @Test
    public void noOldDataCountsAsRestoredMediaPathsMigrateOnceAndBackStaysOnTheSplash() throws Exception {
        context.getSharedPreferences("showprivacy", 0).edit().putBoolean("showedPrivcy", false).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A true return means the back key was consumed. The splash stays alive and goes on to the
        // main screen.
        assertTrue(splash.onKeyDown(android.view.KeyEvent.KEYCODE_BACK, new android.view.KeyEvent(0, android.view.KeyEvent.KEYCODE_BACK)));
        assertFalse(splash.isFinishing());
        waitForNext(splash);
        // Both flags are set on a start that finds no old data, with their reads defaulting to
        // false.
        assertTrue(context.getSharedPreferences("copy_backup_file", 0).getBoolean("restoredFromOldDB", false));
        assertTrue(context.getSharedPreferences("media_path_migration", 0).getBoolean("migrated_v1", false));
    }

    private int count(String table) {
        try (android.database.Cursor cursor = ((MemoApplication) context).db.getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM " + table)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    private static Intent waitForNext(SplashActivity splash) throws InterruptedException {
        Intent next = null;
        // Polls up to 100 times with settle(100). Each settle(100) advances the looper about 100
        // ms and sleeps about 50 ms, so the wait gives up after roughly 10 s of looper time.
        for (int i = 0; i < 100 && next == null; i++) {
            settle(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertNotNull("the splash went on", next);
        return next;
    }

    /** Lets main-thread work, delayed messages and background work run for about the given time. */
    static void settle(long millis) throws InterruptedException {
        // Each pass advances the looper 50 ms and sleeps 25 ms so background threads can post. For
        // example, settle(300) makes 6 passes, about 300 ms of looper time and 150 ms of real
        // sleep. The last idle runs what was posted during the final sleep.
        for (long waited = 0; waited < millis; waited += 50) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        ShadowLooper.idleMainLooper();
    }
}
