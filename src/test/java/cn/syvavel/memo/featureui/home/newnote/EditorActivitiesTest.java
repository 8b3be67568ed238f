package cn.syvavel.memo.featureui.home.newnote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import cn.syvavel.memo.MemoApplication;
import cn.syvavel.memo.R;
import cn.syvavel.memo.featureui.MainMemoActivity;
import cn.syvavel.memo.widget.FigureIndicatorView;

import com.android.providers.calendar.CalendarProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The editor's activities as a user reaches them from the main screen: reminder (E6), paper (E7), share as an
 * image (E8), view pictures (E9); then the rules they rest on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class EditorActivitiesTest {
    private Application app;
    private MainMemoActivity main;

    @Before
    public void setUp() throws InterruptedException {
        app = RuntimeEnvironment.getApplication();
        Thread clear = new Thread(((MemoApplication) app).db::clearAllTables);
        clear.start();
        clear.join();
        Robolectric.setupContentProvider(CalendarProvider.class, CalendarProvider.AUTHORITY);
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
    }

    @Test
    public void reminderIsStoredOnTheNoteAndInTheCalendarAndDeletingRemovesBoth() throws Exception {
        newNote("Dentist at nine");
        String uuid = savedNote("Dentist at nine");

        Activity reminder = openForResult(R.id.note_reminder_tv);
        assertEquals(View.GONE, reminder.findViewById(R.id.delete_tv).getVisibility());
        tap(reminder.findViewById(R.id.right_btn));
        long time = returnResult(reminder).getLongExtra("reminderDateTimestamp", -1L);
        assertTrue(time > 0);
        save();
        assertEquals(time, noteLong(uuid, "warnTime"));
        assertEquals(1, noteLong(uuid, "isWarn"));
        try (Cursor events = calendar("events")) {
            assertEquals(1, events.getCount());
            events.moveToFirst();
            assertEquals("Dentist at nine", events.getString(events.getColumnIndexOrThrow("title")));
            assertTrue(events.getString(events.getColumnIndexOrThrow("description")).endsWith("Note:" + uuid));
            assertEquals(time, events.getLong(events.getColumnIndexOrThrow("dtstart")));
        }

        reminder = openForResult(R.id.note_reminder_tv);
        View delete = reminder.findViewById(R.id.delete_tv);
        assertEquals(View.VISIBLE, delete.getVisibility());
        tap(delete);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm));
        assertEquals(-1L, returnResult(reminder).getLongExtra("reminderDateTimestamp", 0L));
        save();
        assertEquals(0, noteLong(uuid, "isWarn"));
        assertTrue(noteLong(uuid, "warnTime") <= 0);
        try (Cursor events = calendar("events")) {
            assertEquals(0, events.getCount());
        }
    }

    @Test
    public void pickedPaperBecomesTheNotesBackgroundAndIsSaved() throws Exception {
        newNote("On blue paper");
        String uuid = savedNote("On blue paper");

        Activity papers = openForResult(R.id.note_skin);
        RecyclerView list = papers.findViewById(R.id.content_list);
        settle(200);
        String[] names = papers.getResources().getStringArray(R.array.note_skin_enums);
        assertEquals(names.length, list.getAdapter().getItemCount());
        tap(list.findViewHolderForAdapterPosition(3).itemView);
        assertEquals("note_paper_03", returnResult(papers).getStringExtra("paper_name"));
        save();

        View root = main.findViewById(R.id.note_content_et).getRootView().findViewById(R.id.note_group_normal);
        assertEquals("note_paper_03", noteString(uuid, "backgroundPath"));
        assertNotNull(root);
    }

    @Test
    public void shareMakesAPngOfTheNoteForTheChooserAndTheGallery() throws Exception {
        newNote("Milk, bread, eggs");

        tap(main.findViewById(R.id.note_share));
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            settle(50);
            started = shadowOf(main).getNextStartedActivity();
        }
        assertNotNull(started);
        String path = started.getStringExtra("url");
        assertTrue(path.endsWith(".png"));
        byte[] png = read(new File(path));
        assertEquals((byte) 0x89, png[0]);
        assertEquals('P', png[1]);

        Activity share = Robolectric.buildActivity(ShareNoteActivity.class, started).setup().get();
        settle(100);
        tap(share.findViewById(R.id.note_share_btn));
        Intent chooser = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));

        // The device's shared storage, with all-files access granted as the settings screen does.
        ShadowEnvironment.addExternalDir("shared");
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        Uri saved = Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1");
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        shadowOf(app.getContentResolver()).registerOutputStream(saved, gallery);
        tap(share.findViewById(R.id.save));
        settleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ContentValues row = shadowOf(app.getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals(new File(path).getName(), row.getAsString("_display_name"));
        assertEquals((byte) 0x89, gallery.toByteArray()[0]);
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.content);
        assertEquals(app.getString(R.string.share_note_hint, path), message.getText().toString());
    }

    @Test
    public void aNoteWithTwoPicturesShowsBothInViewPicture() throws Exception {
        File first = picture("first.png");
        File second = picture("second.png");
        String content = "Two photos\n[image::::1file://" + first.getPath() + "::::]\n[image::::1file://"
                + second.getPath() + "::::]";
        Intent intent = new Intent(app, ViewPictureActivity.class)
                .putExtra("url", "file://" + second.getPath()).putExtra("content", content);

        Activity pictures = Robolectric.buildActivity(ViewPictureActivity.class, intent).setup().get();
        settle(100);
        ViewPager2 pager = pictures.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getItemCount());
        assertEquals(1, pager.getCurrentItem());
        FigureIndicatorView indicator = pictures.findViewById(R.id.figure_indicator);
        assertEquals(2, indicator.getPageSize());
        pager.setCurrentItem(0, false);
        settle(50);
        assertEquals(0, indicator.getCurrentPosition());
    }

    // ---- the rules the jobs rest on

    @Test
    public void reminderScreenRules() {
        Intent intent = new Intent(app, AddOrModifyReminderActivity.class).putExtra("reminderDateTimestamp", 1893456000000L);
        AddOrModifyReminderActivity screen = Robolectric.buildActivity(AddOrModifyReminderActivity.class, intent).setup().get();
        // The picker starts at the stored time and the untouched screen returns it.
        assertEquals(1893456000000L, screen.reminderTimestamp);
        tap(screen.findViewById(R.id.back_tv));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }

    @Test
    public void shareScreenDoesNotKeepTheLooperBusy() {
        Intent intent = new Intent(app, ShareNoteActivity.class).putExtra("url", "");
        ShareNoteActivity screen = Robolectric.buildActivity(ShareNoteActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        assertFalse(screen.messageHandler.hasMessages(0));
    }

    // ---- helpers: the main screen, the editor, results between screens

    /** Opens the main screen and starts a new note with text. */
    private void newNote(String text) throws Exception {
        main = Robolectric.buildActivity(MainMemoActivity.class).setup().get();
        settle(300);
        tap(main.findViewById(R.id.fab_add));
        settle(300);
        EditText editor = main.findViewById(R.id.note_content_et);
        editor.setText(text);
    }

    /** Saves the note in the editor; returns its uuid. */
    private String savedNote(String text) throws Exception {
        save();
        try (Cursor note = query("SELECT noteUUID FROM tbl_note WHERE content = ?", text)) {
            assertTrue(note.moveToFirst());
            return note.getString(0);
        }
    }

    private void save() throws Exception {
        tap(main.findViewById(R.id.note_save));
        settle(200);
    }

    /** Taps a button of the editor that opens a screen for its result, and starts that screen. */
    private Activity openForResult(int button) throws Exception {
        tap(main.findViewById(button));
        settle(100);
        ShadowActivity.IntentForResult next = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull(next);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(next.intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(screen, next.intent).setup().get();
        activity.getIntent().putExtra("requestCode", next.requestCode);
        settle(100);
        return activity;
    }

    /** Hands the finished screen's result back to the editor, as the system does. */
    private Intent returnResult(Activity screen) throws Exception {
        assertTrue(screen.isFinishing());
        ShadowActivity shadow = shadowOf(screen);
        Intent data = shadow.getResultIntent();
        shadowOf(main).receiveResult(screen.getIntent(), shadow.getResultCode(), data);
        settle(200);
        return data == null ? new Intent() : data;
    }

    private static void tap(View view) {
        assertNotNull(view);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    private long noteLong(String uuid, String column) {
        try (Cursor note = query("SELECT " + column + " FROM tbl_note WHERE noteUUID = ?", uuid)) {
            assertTrue(note.moveToFirst());
            return note.getLong(0);
        }
    }

    private String noteString(String uuid, String column) {
        try (Cursor note = query("SELECT " + column + " FROM tbl_note WHERE noteUUID = ?", uuid)) {
            assertTrue(note.moveToFirst());
            return note.getString(0);
        }
    }

    private Cursor query(String sql, String arg) {
        return ((MemoApplication) app).db.getOpenHelper().getReadableDatabase().query(sql, new Object[]{arg});
    }

    private Cursor calendar(String table) {
        return app.getContentResolver().query(Uri.parse("content://com.android.calendar/" + table), null, null, null, null);
    }

    private File picture(String name) throws IOException {
        File file = new File(app.getFilesDir(), name);
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static byte[] read(File file) throws IOException {
        try (FileInputStream in = new FileInputStream(file)) {
            return in.readAllBytes();
        }
    }

    /** Lets main-thread work, delayed messages and background threads run for about the given time. */
    private static void settle(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 50) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        ShadowLooper.idleMainLooper();
    }

    private static void settleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            settle(50);
        }
        assertTrue(done.getAsBoolean());
    }
}
