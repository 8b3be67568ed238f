/*
 * Checks the editor's activities started for a result (reminder, paper, share, view picture) the
 * way a user reaches them from the main screen, then the rules those screens keep. The
 * EditorScreens helpers start the app, open a new note, type, tap and wait for saves.
 * openForResult builds the screen the editor asked for, and returnResult feeds its result back
 * into the editor the way the system would. Before each test the database is emptied, a calendar
 * content provider is registered, and shared storage is added with the needed permissions granted.
 * The test asserts on what the result intents carry, on the stored Note, on calendar rows and on
 * the bytes written.
 */
package cn.syvavel.memo.featureui.home.newnote;

import static cn.syvavel.memo.featureui.home.newnote.EditorScreens.await;
import static cn.syvavel.memo.featureui.home.newnote.EditorScreens.newNote;
import static cn.syvavel.memo.featureui.home.newnote.EditorScreens.settle;
import static cn.syvavel.memo.featureui.home.newnote.EditorScreens.startApp;
import static cn.syvavel.memo.featureui.home.newnote.EditorScreens.stored;
import static cn.syvavel.memo.featureui.home.newnote.EditorScreens.tap;
import static cn.syvavel.memo.featureui.home.newnote.EditorScreens.tapAt;
import static cn.syvavel.memo.featureui.home.newnote.EditorScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.syvavel.memo.MemoApplication;
import cn.syvavel.memo.R;
import cn.syvavel.memo.database.bean.Note;
import cn.syvavel.memo.domain.bean.PaperItem;
import cn.syvavel.memo.widget.FigureIndicatorView;

import com.android.providers.calendar.CalendarProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The editor's activities as a user reaches them from the main screen: reminder, paper, share as an
 * image, view pictures; then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditorActivitiesTest {
    /**
     * Set in setUp from the Robolectric application. The same object is cast to MemoApplication to
     * reach db.
     */
    private Application app;

    @Before
    public void setUp() throws InterruptedException {
        app = RuntimeEnvironment.getApplication();
        // Room rejects clearAllTables on the main thread, which is the test thread here, so the
        // clear runs elsewhere. join waits until it is done.
        Thread clear = new Thread(((MemoApplication) app).db::clearAllTables);
        clear.start();
        clear.join();
        // Hosts outside the app: the calendar (its provider's stand-in), the shared storage with all-files access.
        Robolectric.setupContentProvider(CalendarProvider.class, CalendarProvider.AUTHORITY);
        ShadowEnvironment.addExternalDir("shared");
        // Grants calendar read and write, and all-files storage access, so the reminder and share
        // paths run without asking for permissions.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    @Test
    public void reminderIsStoredOnTheNoteAndInTheCalendarAndDeletingRemovesBoth() {
        FragmentActivity main = startApp();
        NewNoteFragment editor = newNote(main);
        type(editor.note_content_et, "Dentist at nine");
        // Stores the note before a reminder is picked.
        tap(editor.note_save);

        Activity reminder = openForResult(main, editor.note_reminder_tv);
        // With no reminder set yet, the screen hides its delete button.
        assertEquals(View.GONE, reminder.findViewById(R.id.delete_tv).getVisibility());
        tap(reminder.findViewById(R.id.right_btn));
        // right_btn confirms the picked time. The result extra falls back to -1 when absent, so
        // time > 0 proves a timestamp was returned.
        long time = returnResult(main, reminder).getLongExtra("reminderDateTimestamp", -1L);
        assertTrue(time > 0);
        tap(editor.note_save);
        // Saving runs in the background, so the test polls until the stored warn time equals the
        // returned time. The first stored() call guards against the note not being found yet.
        await(() -> stored("Dentist at nine") != null && stored("Dentist at nine").getNote().getWarnTime() == time);
        Note note = stored("Dentist at nine").getNote();
        assertEquals(1, note.isWarn());
        try (Cursor events = calendar()) {
            assertEquals(1, events.getCount());
            events.moveToFirst();
            assertEquals("Dentist at nine", events.getString(events.getColumnIndexOrThrow("title")));
            // The event links back to its note: its description ends with "Note:" and the note's
            // uuid, and its start equals the reminder time.
            assertTrue(events.getString(events.getColumnIndexOrThrow("description")).endsWith("Note:" + note.getUuid()));
            assertEquals(time, events.getLong(events.getColumnIndexOrThrow("dtstart")));
        }

        reminder = openForResult(main, editor.note_reminder_tv);
        // Reopened with the saved reminder, the screen now shows delete.
        assertEquals(View.VISIBLE, reminder.findViewById(R.id.delete_tv).getVisibility());
        tap(reminder.findViewById(R.id.delete_tv));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm));
        // Confirming the delete returns -1 as the timestamp, which the editor takes as "no
        // reminder".
        assertEquals(-1L, returnResult(main, reminder).getLongExtra("reminderDateTimestamp", 0L));
        tap(editor.note_save);
        await(() -> stored("Dentist at nine").getNote().isWarn() == 0);
        assertTrue(stored("Dentist at nine").getNote().getWarnTime() <= 0);
        try (Cursor events = calendar()) {
            // Saving after the delete also removed the calendar event.
            assertEquals(0, events.getCount());
        }
    }

    @Test
    public void pickedPaperBecomesTheNotesBackgroundAndIsSaved() {
        FragmentActivity main = startApp();
        NewNoteFragment editor = newNote(main);
        type(editor.note_content_et, "On blue paper");

        Activity papers = openForResult(main, editor.note_skin);
        RecyclerView list = papers.findViewById(R.id.content_list);
        // One row for each entry of note_skin_enums.
        assertEquals(app.getResources().getStringArray(R.array.note_skin_enums).length, list.getAdapter().getItemCount());
        // Taps adapter position 3, which the result should name note_paper_03.
        tap(list.findViewHolderForAdapterPosition(3).itemView);
        assertEquals("note_paper_03", returnResult(main, papers).getStringExtra("paper_name"));
        // The editor applies the paper at once: the root background takes the color of the
        // note_paper_03 drawable.
        assertEquals(((ColorDrawable) app.getDrawable(R.drawable.note_paper_03)).getColor(),
                ((ColorDrawable) editor.root.getBackground()).getColor());

        tap(editor.note_save);
        // After saving, the paper's name is stored as the note's background path.
        await(() -> stored("On blue paper") != null && "note_paper_03".equals(stored("On blue paper").getNote().getBackgroundPath()));
    }

    @Test
    public void shareMakesAPngOfTheNoteForTheChooserAndTheGallery() throws IOException {
        FragmentActivity main = startApp();
        NewNoteFragment editor = newNote(main);
        type(editor.note_content_et, "Milk, bread, eggs");

        tap(editor.note_share);
        // A one-element array lets the lambda hand back the intent, since a lambda cannot assign a
        // local variable.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        String path = started[0].getStringExtra("url");
        assertTrue(path, path.endsWith(".png"));
        byte[] png = read(new File(path));
        // The first four bytes of the file match the PNG signature.
        assertEquals("\u0089PNG", new String(png, 0, 4, java.nio.charset.StandardCharsets.ISO_8859_1));

        // Builds the share screen with the intent the editor started, whose url extra holds the
        // image path.
        Activity share = Robolectric.buildActivity(ShareNoteActivity.class, started[0]).setup().get();
        settle(100);
        tap(share.findViewById(R.id.note_share_btn));
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared stream has as many bytes as the saved file.
        assertEquals(png.length, read(app.getContentResolver().openInputStream(stream)).length);

        // The gallery (the media store's shadow) takes the saved picture.
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        // Writes to this media uri are captured in gallery, so the bytes the save sends there can
        // be checked.
        shadowOf(app.getContentResolver()).registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), gallery);
        tap(share.findViewById(R.id.save));
        await(() -> ShadowDialog.getLatestDialog() instanceof app.dialog.MessageDialog && ShadowDialog.getLatestDialog().isShowing());
        // The media store row is named after the picture file.
        assertEquals(new File(path).getName(),
                shadowOf(app.getContentResolver()).getInsertStatements().get(0).getContentValues().getAsString("_display_name"));
        assertEquals("\u0089PNG", new String(gallery.toByteArray(), 0, 4, java.nio.charset.StandardCharsets.ISO_8859_1));
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.content);
        // The dialog message is share_note_hint formatted with the path of the file.
        assertEquals(app.getString(R.string.share_note_hint, path), message.getText().toString());
    }

    @Test
    public void aNoteWithTwoPicturesShowsBothInViewPicture() throws IOException {
        // Registers PictureFromAlbumTest.Gallery under the media authority, so the content uri
        // returned below resolves through it.
        Robolectric.setupContentProvider(PictureFromAlbumTest.Gallery.class, "media");
        FragmentActivity main = startApp();
        NewNoteFragment editor = newNote(main);
        type(editor.note_content_et, "Two photos");
        // Two pictures in different colors, so the two files differ.
        for (File picture : new File[]{picture("first.png", 0xFF3366CC), picture("second.png", 0xFFCC6633)}) {
            // Each pass sets PictureFromAlbumTest.picked to its own file, while the pick returns
            // the same media uri each time. settle lets the picture be inserted before the next
            // pass.
            PictureFromAlbumTest.picked = picture;
            tap(editor.photo_menu);
            tap(menuItem(editor, R.string.note_menu_gallery));
            ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
            shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK,
                    new Intent().setData(Uri.parse("content://media/external/images/media/7")));
            settle(300);
        }
        String text = editor.note_content_et.getText().toString();

        // Taps the first picture tag in the text, which opens the popup with the view-picture
        // item.
        tapAt(editor.note_content_et, text.indexOf("[image"));
        tap(menuItem(editor, R.string.note_menu_image_view));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ViewPictureActivity.class.getName(), intent.getComponent().getClassName());

        Activity pictures = Robolectric.buildActivity(ViewPictureActivity.class, intent).setup().get();
        settle(100);
        ViewPager2 pager = pictures.findViewById(R.id.view_pager);
        // Both pictures reach the pager, and the indicator counts the same two pages.
        assertEquals(2, pager.getAdapter().getItemCount());
        FigureIndicatorView indicator = pictures.findViewById(R.id.figure_indicator);
        assertEquals(2, indicator.getPageSize());
        // Jumping to page 1 without animation should move the indicator to position 1.
        pager.setCurrentItem(1, false);
        settle(50);
        assertEquals(1, indicator.getCurrentPosition());
    }

    // ---- the rules the jobs rest on

    @Test
    public void reminderScreenStartsAtTheStoredTimeAndCancelOrDeleteThenCancelReturnsNothing() {
        // A stored time: the picker starts there and is returned untouched; cancel returns nothing.
        Intent intent = new Intent(app, AddOrModifyReminderActivity.class).putExtra("reminderDateTimestamp", 1893456000000L);
        // Opened with a stored timestamp, the screen keeps it unchanged.
        AddOrModifyReminderActivity screen = Robolectric.buildActivity(AddOrModifyReminderActivity.class, intent).setup().get();
        assertEquals(1893456000000L, screen.reminderTimestamp);
        tap(screen.findViewById(R.id.back_tv));
        // back_tv finishes with RESULT_CANCELED, so the editor gets no new time.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        // Deleting, then cancelling the question, returns nothing either.
        screen = Robolectric.buildActivity(AddOrModifyReminderActivity.class, intent).setup().get();
        tap(screen.findViewById(R.id.delete_tv));
        // Cancelling the delete question also leaves RESULT_CANCELED.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnCancel));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }

    @Test
    public void reminderAndPaperScreensShowTheNotesOwnAgainWhenRecreated() {
        // Turning the device recreates a screen with a saved state: the stored reminder can still be deleted.
        Intent intent = new Intent(app, AddOrModifyReminderActivity.class).putExtra("reminderDateTimestamp", 1893456000000L);
        ActivityController<AddOrModifyReminderActivity> reminder = Robolectric.buildActivity(AddOrModifyReminderActivity.class, intent).setup();
        // recreate() destroys the activity and builds it again with its saved state, as a rotation
        // does.
        reminder.recreate();
        assertEquals(1893456000000L, reminder.get().reminderTimestamp);
        assertEquals(View.VISIBLE, reminder.get().findViewById(R.id.delete_tv).getVisibility());
        // The note's paper stays marked in the list.
        intent = new Intent(app, ChangePaperActivity.class).putExtra("paper_name", "note_paper_03");
        ActivityController<ChangePaperActivity> papers = Robolectric.buildActivity(ChangePaperActivity.class, intent).setup();
        papers.recreate();
        // Position 3 of the recreated list is still marked as chosen.
        assertTrue(((PaperItem) papers.get().paperListAdapter.getCollection().get(3)).getChoosed());
    }

    @Test
    public void viewPictureShowsThePicturesOfTheTextInOrderAndOpensAtTheUrl() {
        // Pictures of tags 1 and 5 in the order of the text; other tags are no pictures; it opens at url.
        String content = "[image::::1file:///a.png::::] [image::::3/r.wav&00:00:01&x::::] [image::::5file:///b.png;file:///c.png::::]";
        // The tags give a.png from tag 1 and b.png and c.png from tag 5, while the tag-3 sound
        // adds nothing. That makes 3 pages, and url b.png is the second of them, index 1.
        Intent intent = new Intent(app, ViewPictureActivity.class).putExtra("url", "file:///b.png").putExtra("content", content);
        ViewPictureActivity screen = Robolectric.buildActivity(ViewPictureActivity.class, intent).setup().get();
        ViewPager2 pager = screen.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void shareScreenLeavesTheLooperIdle() {
        // An empty url still lets the screen start.
        Intent intent = new Intent(app, ShareNoteActivity.class).putExtra("url", "");
        ShareNoteActivity screen = Robolectric.buildActivity(ShareNoteActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        // After idling, no message with what 0 is still queued on the screen's handler.
        assertFalse(screen.messageHandler.hasMessages(0));
    }

    // ---- results between screens, hosts

    /** Taps a button of the editor that opens a screen for its result, and starts that screen. */
    private static Activity openForResult(FragmentActivity main, View button) {
        // tap settles for 100 ms, so the editor's start request is recorded before it is read.
        tap(button);
        ShadowActivity.IntentForResult next = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull(next);
        // Builds the requested activity class with the exact intent the editor sent.
        Activity screen = Robolectric.buildActivity(activityClass(next.intent), next.intent).setup().get();
        settle(100);
        return screen;
    }

    /** Hands the finished screen's result back to the editor, as the system does. */
    private static Intent returnResult(FragmentActivity main, Activity screen) {
        assertTrue(screen.isFinishing());
        ShadowActivity result = shadowOf(screen);
        // receiveResult matches the result to the request by the screen's own intent. settle(300)
        // lets the editor handle it.
        shadowOf(main).receiveResult(screen.getIntent(), result.getResultCode(), result.getResultIntent());
        settle(300);
        // Returns an empty Intent when no data came back, so callers can read extras with their
        // defaults.
        return result.getResultIntent() == null ? new Intent() : result.getResultIntent();
    }

    /** The item titled title in the editor's popup menu, which is showing. */
    private static View menuItem(NewNoteFragment editor, int title) {
        // The editor's popup menu must already be showing.
        PopupWindow menu = editor.menu;
        assertTrue(menu.isShowing());
        RecyclerView items = menu.getContentView().findViewById(R.id.rv_menu_config);
        // The popup's RecyclerView is measured with MeasureSpec 0 (UNSPECIFIED) and laid out in a
        // 1000 by 1000 box so its rows are bound and visible to findText.
        items.measure(0, 0);
        items.layout(0, 0, 1000, 1000);
        return EditorScreens.findText(items, editor.getString(title));
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            // A name that cannot be loaded becomes an AssertionError, so the test fails and the
            // exception is not declared.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private Cursor calendar() {
        // Returns all events of the calendar provider registered in setUp. Callers close the
        // cursor.
        return app.getContentResolver().query(Uri.parse("content://com.android.calendar/events"), null, null, null, null);
    }

    private File picture(String name, int color) throws IOException {
        File file = new File(app.getCacheDir(), name);
        // An 80 by 60 ARGB_8888 bitmap filled with one color. PNG is lossless, so the quality
        // value of 100 has no effect.
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static byte[] read(File file) throws IOException {
        return read(new FileInputStream(file));
    }

    private static byte[] read(java.io.InputStream in) throws IOException {
        // try (in) closes the stream it was given, including the one opened by read(File).
        try (in) {
            return in.readAllBytes();
        }
    }
}
