/*
 * Checks the album picture path without a real gallery. The test writes a PNG into the cache,
 * registers content providers that describe it, starts the album pick from the editor's popup menu
 * and hands the picker's result back through Robolectric's activity shadow. The editor then copies
 * the file under Note/data/photo and inserts an image marker backed by a picture span, and the
 * picture's own menu sends it to the cropper, whose result replaces the marker. The second test
 * uses a provider that gives no type or no path to reach the refusal toasts, and a downloads
 * document URI whose id carries the raw file path.
 */
package cn.syvavel.memo.featureui.home.newnote;

import static cn.syvavel.memo.featureui.home.newnote.EditorScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.span.PictureImageSpan;

import cn.syvavel.memo.R;
import cn.syvavel.module.cropper.CropImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import storage.AppDirectories;

/**
 * "Photo from album" starts the picker; the picture it hands back (a file the test makes, served
 * the way the media store serves it) is copied under Note/data/photo and shows in the note; its menu
 * crops it in the cropper.
 */
@RunWith(RobolectricTestRunner.class)
public class PictureFromAlbumTest {
    /**
     * Static because Robolectric creates the provider instances itself; each test sets it before
     * registering a provider, and the providers read it on every query.
     */
    static File picked;

    /** The gallery's provider: the picked picture's path (_data) and type. */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query, whatever its URI or projection, gets one row whose _data column holds
            // the picked file's path.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{picked.getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports a PNG type, so any pick through this provider is taken as an
            // image.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Insert, delete and update do nothing here.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** A cloud drive's provider: no file path for anything, and no type for a file it does not know. */
    public static class Drive extends Gallery {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // An empty cursor: a query finds no row, so no file path can be read through this
            // provider.
            return new MatrixCursor(new String[]{"_data"});
        }

        @Override
        public String getType(Uri uri) {
            return uri.getPath().endsWith(".png") ? "image/png" : null;
        }
    }

    @Test
    public void pictureFromAlbumShowsInTheNote() throws IOException {
        picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "beach.png");
        // An 80 by 60 solid image; the size and colour only need to yield a valid PNG file.
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.setupContentProvider(Gallery.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");

        FragmentActivity main = startApp();
        NewNoteFragment editor = newNote(main);
        type(editor.note_content_et, "Holiday");
        tap(editor.photo_menu);
        PopupWindow menu = editor.menu;
        assertTrue(menu.isShowing());
        RecyclerView items = menu.getContentView().findViewById(R.id.rv_menu_config);
        // The popup's list is never laid out by a window in this environment, so it is measured
        // and laid out by hand to give it child rows to tap.
        items.measure(0, 0);
        items.layout(0, 0, 1000, 1000);
        // Row 0 of the insert menu is the album item; row 2 of the picture's own menu, used below,
        // is crop.
        tap(items.getChildAt(0));

        // The editor starts the picker for a result, so the request is taken from the activity's
        // queue and answered with RESULT_OK and the gallery URI, as the picker would answer.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        assertEquals("image/*", request.intent.getType());
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        settle(300);

        // The copy keeps the picked file's name, beach.png.
        File copy = new File(AppDirectories.mInnerRootDir, "Note/data/photo/beach.png");
        assertTrue(copy.exists());
        String text = editor.note_content_et.getText().toString();
        assertTrue(text, text.startsWith("Holiday\n[image::::1file://") && text.endsWith("::::]"));
        assertEquals(copy.getCanonicalFile(), new File(text.substring(text.indexOf("file://") + 7, text.length() - 5)).getCanonicalFile());
        assertEquals(1, editor.note_content_et.getText().getSpans(0, text.length(), PictureImageSpan.class).length);

        // The picture's menu: crop it in the cropper; the cropped copy takes its place in the note.
        tapAt(editor.note_content_et, text.indexOf("[image"));
        // The tap on the marker reopens editor.menu with the picture's items, so the same items
        // list is laid out again before its third row is tapped.
        items.measure(0, 0);
        items.layout(0, 0, 1000, 1000);
        tap(items.getChildAt(2));
        ShadowActivity.IntentForResult cropRequest = shadowOf(main).getNextStartedActivityForResult();
        // The crop request is not run by the shadow, so the cropper is built from its intent;
        // after its crop button, its result code and intent are passed back to the editor's
        // activity.
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, cropRequest.intent).setup().get();
        tap(cropper.findViewById(R.id.crop_image_menu_crop));
        shadowOf(main).receiveResult(cropRequest.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        settle(300);
        String cropped = editor.note_content_et.getText().toString();
        // The replacing marker points under Note/data/crop at a file whose name starts with
        // "cropped".
        assertTrue(cropped, cropped.startsWith("Holiday\n[image::::1") && cropped.contains("/Note/data/crop/cropped"));
    }

    @Test
    public void aPickWithNoTypeOrNoPathIsRefusedAndADownloadByPathIsCopied() throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        picked = new File(app.getCacheDir(), "beach.png");
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Drive answers under authority "drive" for the two picks that must be refused.
        Robolectric.setupContentProvider(Drive.class, "drive");
        // The downloads app's documents provider, which names a download by "raw:" and its path.
        String downloads = "com.android.providers.downloads.documents";
        // Gallery also answers under the downloads authority, so a query there yields the picked
        // file's path.
        Robolectric.setupContentProvider(Gallery.class, downloads);
        ComponentName provider = new ComponentName(app, Gallery.class);
        // Registering the provider with the package manager under that authority and with the
        // documents provider intent filter makes it known to the system as a documents provider
        // for the URI built below.
        shadowOf(app.getPackageManager()).addProviderIfNotPresent(provider).authority = downloads;
        shadowOf(app.getPackageManager()).addIntentFilterForProvider(provider, new IntentFilter(DocumentsContract.PROVIDER_INTERFACE));
        shadowOf(app).grantPermissions("android.permission.MANAGE_EXTERNAL_STORAGE");

        FragmentActivity main = startApp();
        NewNoteFragment editor = newNote(main);
        type(editor.note_content_et, "Holiday");
        // No type for this URI: the unsupported-type toast shows.
        pick(main, editor, Uri.parse("content://drive/files/notes"));
        assertEquals(app.getString(R.string.file_type_unsupported), ShadowToast.getTextOfLatestToast());
        // A PNG type but no path: the save-failure toast shows and the note text stays "Holiday".
        pick(main, editor, Uri.parse("content://drive/files/beach.png"));
        assertEquals(app.getString(R.string.file_save_fail), ShadowToast.getTextOfLatestToast());
        assertEquals("Holiday", editor.note_content_et.getText().toString());

        // The document id is "raw:" plus the file's path; the copy lands under the picked name
        // beach.png.
        pick(main, editor, DocumentsContract.buildDocumentUri(downloads, "raw:" + picked.getPath()));
        assertTrue(new File(AppDirectories.mInnerRootDir, "Note/data/photo/beach.png").exists());
        String text = editor.note_content_et.getText().toString();
        assertTrue(text, text.startsWith("Holiday\n[image::::1file://") && text.endsWith("/beach.png::::]"));
    }

    /** "Photo from album" in the picture menu, and the picker hands back uri. */
    private static void pick(FragmentActivity main, NewNoteFragment editor, Uri uri) {
        tap(editor.photo_menu);
        RecyclerView items = editor.menu.getContentView().findViewById(R.id.rv_menu_config);
        items.measure(0, 0);
        items.layout(0, 0, 1000, 1000);
        tap(items.getChildAt(0));
        // Each call consumes one started-for-result request, so successive picks do not see each
        // other's requests.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // Gives the copy and any toast time to finish before the caller checks them.
        settle(300);
    }
}
