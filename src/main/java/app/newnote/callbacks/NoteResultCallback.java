/*
 * Handles the results of the activities the note editor launches, one callback instance per
 * launch, with the stored request code choosing the branch. Each result flows into the shared
 * fragment: a chosen background path, a cropped image swapped into the selected image span, a
 * reminder written to the system calendar, a picked gallery file, or a Boolean capture outcome.
 * Gallery picks and captures are first copied under the app's inner root directory into a folder
 * for their kind. The fragment is then remeasured and an attachment tag is inserted into the note
 * text.
 */
package app.newnote.callbacks;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.crop.CropImageResult;
import app.image.StringUtils;
import app.log.ReminderFailureLog;
import app.span.InteractiveImageSpan;
import app.storage.AppDirectories;
import app.ui.util.ErrorType;
import app.ui.util.NoteContentRenderer;
import app.util2.AppUtils;

import cn.syvavel.common.utils.FileUtils;
import cn.syvavel.memo.database.bean.Note;
import cn.syvavel.memo.database.bean.NoteWithCategories;
import cn.syvavel.memo.featureui.home.newnote.NewNoteFragment;

import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.TimeZone;
import java.util.regex.Pattern;

/**
 * The raw callback type makes onActivityResult receive Object, so each branch casts it. Codes 0 to
 * 3 expect an ActivityResult, while 4 and every other code expect a Boolean. A launcher paired
 * with the wrong code fails with ClassCastException.
 */
public final class NoteResultCallback implements ActivityResultCallback {
    /**
     * Fixed at construction: 0 background, 1 crop, 2 reminder, 3 gallery pick, 4 photo capture,
     * and any other value video capture.
     */
    public final int requestCode;
    /**
     * Fragment whose note, editor text, temp file and saved span selection each branch reads and
     * updates.
     */
    public final NewNoteFragment fragment;

    public NoteResultCallback(int requestCode, NewNoteFragment newNoteFragment) {
        this.requestCode = requestCode;
        this.fragment = newNoteFragment;
    }

    @Override
    public final void onActivityResult(Object o) {
        int requestCode = this.requestCode;
        NewNoteFragment newNoteFragment = this.fragment;
        switch (requestCode) {
            case 0: {
                ActivityResult result = (ActivityResult) o;

                Intent data = result.getData();
                // -1 is Activity.RESULT_OK, so any other result code changes nothing. A missing
                // intent or "paper_name" extra stores an empty background path.
                if (result.getResultCode() == -1) {
                    String packageName;
                    if (data == null || (packageName = data.getStringExtra("paper_name")) == null) {
                        packageName = "";
                    }
                    // An unset note raises UninitializedPropertyAccessException naming
                    // paramNoteWithCategories; the throw null after it is never reached.
                    NoteWithCategories noteWithCategories = newNoteFragment.paramNoteWithCategories;
                    if (noteWithCategories == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("paramNoteWithCategories");
                        throw null;
                    }
                    noteWithCategories.getNote().setBackgroundPath(packageName);
                    newNoteFragment.setDataChanged(true);
                    MobclickAgent.onEvent(newNoteFragment.O(), "note_skin_success");
                    newNoteFragment.updateBackground();
                }
                return;
            }
            case 1: {
                ActivityResult result = (ActivityResult) o;
                String tag = NewNoteFragment.TAG;
                int resultCode = result.getResultCode();
                Intent resultData = result.getData();
                CropImageResult cropResult;
                // The crop result travels as a parcelable extra, and a result with no data leaves
                // it null.
                if (resultData != null) {
                    cropResult = (CropImageResult) resultData.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
                } else {
                    cropResult = null;
                }

                // Only RESULT_OK edits the text. Code 204 shows the failure toast, and any other
                // code, such as a cancel, is ignored without a message.
                if (resultCode != -1) {
                    if (resultCode == 204) {
                        kotlin.jvm.internal.Intrinsics.checkNotNull(cropResult);
                        Toast.makeText(newNoteFragment.O(), 2131886257, 0).show();
                    }
                } else {
                    Uri uri = cropResult.uri;
                    // Only a file-scheme URI with a path is applied; any other cropped URI is
                    // dropped without a message.
                    if (uri != null && "file".equals(uri.getScheme()) && uri.getPath() != null) {
                        InteractiveImageSpan interactiveImageSpan = newNoteFragment.skinHelper;
                        int start = newNoteFragment.lastCursorY;
                        int end = newNoteFragment.lastSelectionStart;
                        int count = newNoteFragment.lastCursorX;
                        String source = newNoteFragment.lastUuid;
                        Log.i(tag, "cropImageLaunch : selectedSpan = " + interactiveImageSpan + " , spanIndex = " + start + " spanEndIndex = " + end + " , spanCount = " + count + "  ,  spanSource = " + source);
                        TextView textView2 = newNoteFragment.note_content_et;
                        if (textView2 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("note_content_et");
                            throw null;
                        }
                        Editable editableText = textView2.getEditableText();
                        // The span range is taken from the live Editable by looking up the
                        // selected span object. The saved cursor and selection fields above are
                        // only logged.
                        int spanStart = editableText.getSpanStart(newNoteFragment.skinHelper);
                        int spanEnd = editableText.getSpanEnd(newNoteFragment.skinHelper);
                        String spanText = editableText.subSequence(spanStart, spanEnd).toString();
                        String path = uri.getPath();
                        if (path == null) {
                            path = "";
                        }
                        String spanSource = newNoteFragment.lastUuid;
                        if (spanSource == null) {
                            spanSource = "";
                        }
                        // An empty cropped path or an empty lastUuid aborts with the failure
                        // toast, because the replacement text is built from both.
                        boolean isEmpty = path.length() == 0 || spanSource.length() == 0;
                        if (isEmpty) {
                            Toast.makeText(newNoteFragment.O(), 2131886257, 0).show();
                        } else {
                            // The new tag text is derived from the span's current text, lastUuid
                            // and the cropped file's path.
                            String replaceSpanText = StringUtils.replaceSpanText(spanText, spanSource, path);
                            Log.i(tag, app.text.StringUtils.appendLabeledValues("start = ", " , end = ", spanStart, spanEnd, "spanText = ").append(spanText).toString());
                            // The old text is deleted and the plain replacement is inserted at the
                            // same start. That inserted range is then swapped for the rendered
                            // spannable. For example, a span at 10..30 replaced by 25 characters
                            // is first inserted at 10..35, and replace(10, 35, ...) covers exactly
                            // those characters with the rendered result.
                            editableText.delete(spanStart, spanEnd);
                            editableText.insert(spanStart, replaceSpanText);
                            SpannableString charSequence = NoteContentRenderer.render(newNoteFragment.O(), replaceSpanText, newNoteFragment.getEditTextWidth(), newNoteFragment.getTextPaddingLeft(), newNoteFragment.getTextPaddingTop());
                            editableText.replace(spanStart, replaceSpanText.length() + spanStart, charSequence);
                        }
                    }
                }
                return;
            }
            case 2: {
                ActivityResult result = (ActivityResult) o;
                int resultCode = result.getResultCode();
                Intent data = result.getData();
                long reminderTimestamp;
                // A missing result intent or extra gives -1, which is passed to updateReminder
                // unchanged.
                if (data != null) {
                    reminderTimestamp = data.getLongExtra("reminderDateTimestamp", -1L);
                } else {
                    reminderTimestamp = -1;
                }

                // The reminder is stored on the fragment first. The calendar sync below runs only
                // on RESULT_OK and only when no permission is denied.
                if (resultCode == -1) {
                    newNoteFragment.updateReminder(reminderTimestamp, true);
                    ArrayList arrayList = new ArrayList();
                    // Collects each of the first two entries of AppDirectories.permissions that
                    // checkSelfPermission reports as denied (-1). Any denial skips the calendar
                    // write without a message, after the reminder has already been stored.
                    for (int i = 0; i < 2; i++) {
                        String permission = AppDirectories.permissions[i];
                        if (newNoteFragment.O().checkSelfPermission(permission) == -1) {
                            arrayList.add(permission);
                        }
                    }
                    Note note;
                    if (arrayList.size() <= 0 && (note = newNoteFragment.paramNoteWithCategories.getNote()) != null) {
                        // This keyword ties the calendar event to the note. It is appended to
                        // every event description and is the key passed to the event lookup in
                        // both the add and the delete path.
                        String buildKeyword = app.text.StringUtils.buildKeyword("Note:", note.getUuid());
                        Note currentNote = newNoteFragment.paramNoteWithCategories.getNote();
                        // The warn time is read after updateReminder has run. A positive value
                        // adds or updates the calendar event; zero, a negative value or a missing
                        // note removes it.
                        if ((currentNote != null ? currentNote.getWarnTime() : -1L) > 0) {
                            String title;
                            String description;
                            String character = note.getCharacter();
                            // With no text, the title is a fixed string. The description then
                            // repeats that string, or, when any image, video or sound count is
                            // positive, it is a format string filled with the three counts. With
                            // text, the title is at most its first 16 characters (a 20-character
                            // text keeps 16) and the description is the full text. Each
                            // description ends with a newline and the keyword.
                            if (character == null || character.length() == 0) {
                                title = newNoteFragment.m().getString(2131886488);
                                Note attachedNote = newNoteFragment.paramNoteWithCategories.getNote();
                                if (attachedNote == null || (attachedNote.getImageCount() <= 0 && attachedNote.getVideoCount() <= 0 && attachedNote.getSoundCount() <= 0)) {
                                    description = newNoteFragment.m().getString(2131886488) + "\n" + buildKeyword;
                                } else {
                                    String string = newNoteFragment.m().getString(2131886490);
                                    description = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(note.getImageCount()), Integer.valueOf(note.getVideoCount()), Integer.valueOf(note.getSoundCount())}, 3)) + "\n" + buildKeyword;
                                }
                            } else {
                                title = note.getCharacter();
                                if (title.length() > 16) {
                                    title = title.substring(0, 16);
                                }
                                description = note.getCharacter() + "\n" + buildKeyword;
                            }
                            Note startNote = newNoteFragment.paramNoteWithCategories.getNote();
                            long warnTime = startNote != null ? startNote.getWarnTime() : -1L;
                            Note endNote = newNoteFragment.paramNoteWithCategories.getNote();
                            // The event spans ten minutes: dtend is the warn time plus 600000 ms,
                            // so a warn time of 5000 gives an end of 605000.
                            long endTime = (endNote != null ? endNote.getWarnTime() : -1L) + 600000;
                            Context context = newNoteFragment.O();
                            // Every calendar failure below is reported through this object, built
                            // with the note and fragment, and each report except the
                            // reminder-update one ends the branch.
                            ReminderFailureLog logSink = new ReminderFailureLog(note, 8, newNoteFragment);
                            // This single boxed 1 is reused for the visible and sync flags,
                            // hasAlarm and the reminder method.
                            Integer num = 1;

                            int calendarId = com.bumptech.glide.c_2.i(context);
                            // A negative id means there is no usable calendar, so one is inserted.
                            // The query parameters mark the caller as a sync adapter for the given
                            // account name and type, which the calendar provider requires for
                            // inserting calendars. On success the id is looked up again instead of
                            // being taken from the returned URI.
                            if (calendarId < 0) {
                                TimeZone timeZone = TimeZone.getDefault();
                                ContentValues calendarValues = new ContentValues();
                                calendarValues.put("name", "XXXX");
                                calendarValues.put("account_name", "XXXX");
                                calendarValues.put("account_type", "XXXXX");
                                calendarValues.put("calendar_displayName", "XXXXX");
                                calendarValues.put("visible", num);
                                calendarValues.put("calendar_color", -16776961);
                                calendarValues.put("calendar_access_level", 700);
                                calendarValues.put("sync_events", num);
                                calendarValues.put("calendar_timezone", timeZone.getID());
                                calendarValues.put("ownerAccount", "XXXX");
                                calendarValues.put("canOrganizerRespond", Integer.valueOf(0));
                                Uri parse = Uri.parse("content://com.android.calendar/calendars");
                                Uri uriBuild = parse.buildUpon().appendQueryParameter("caller_is_syncadapter", "true").appendQueryParameter("account_name", "XXXX").appendQueryParameter("account_type", "XXXXX").build();
                                Uri uriInsert = context.getContentResolver().insert(uriBuild, calendarValues);
                                long insertedId = uriInsert == null ? -1L : ContentUris.parseId(uriInsert);
                                // A null insert URI counts as id -1, which leaves calendarId
                                // negative; so does a repeat lookup that still finds nothing, and
                                // both end with CALENDAR_ERROR.
                                if (insertedId >= 0) {
                                    calendarId = com.bumptech.glide.c_2.i(context);
                                } else {
                                    calendarId = -1;
                                }
                            }
                            long calendarIdValue = calendarId;
                            if (calendarIdValue < 0) {
                                logSink.report(ErrorType.CALENDAR_ERROR);
                                return;
                            }
                            // An empty lookup result means the note has no event yet, so one is
                            // inserted and its id is parsed from the returned URI. Otherwise the
                            // existing row is updated in place, matched by _id, with the same
                            // values.
                            String eventId = com.bumptech.glide.c_2.G(context, buildKeyword);
                            if (StringUtils.isEmpty(eventId)) {
                                ContentValues eventValues = new ContentValues();
                                eventValues.put("title", title);
                                eventValues.put("description", description);
                                eventValues.put("calendar_id", Long.valueOf(calendarIdValue));
                                eventValues.put("dtstart", Long.valueOf(warnTime));
                                eventValues.put("dtend", Long.valueOf(endTime));
                                eventValues.put("hasAlarm", num);
                                eventValues.put("eventTimezone", TimeZone.getDefault().getID());
                                Uri eventUri = context.getContentResolver().insert(Uri.parse("content://com.android.calendar/events"), eventValues);
                                if (eventUri == null) {
                                    logSink.report(ErrorType.EVENT_ERROR);
                                    return;
                                }
                                eventId = String.valueOf(ContentUris.parseId(eventUri));
                            } else {
                                ContentValues eventValues = new ContentValues();
                                eventValues.put("title", title);
                                eventValues.put("description", description);
                                eventValues.put("calendar_id", Long.valueOf(calendarIdValue));
                                eventValues.put("dtstart", Long.valueOf(warnTime));
                                eventValues.put("dtend", Long.valueOf(endTime));
                                eventValues.put("hasAlarm", num);
                                eventValues.put("eventTimezone", TimeZone.getDefault().getID());
                                if (context.getContentResolver().update(Uri.parse("content://com.android.calendar/events"), eventValues, "_id=?", new String[]{eventId}) < 0) {
                                    logSink.report(ErrorType.EVENT_UPDATE_ERROR);
                                    return;
                                }
                            }
                            // Only existence matters here. The cursor is closed in finally even if
                            // the query or moveToFirst throws, and a null cursor counts as no
                            // reminder.
                            Cursor cursorQuery = null;
                            boolean hasReminder;
                            try {
                                cursorQuery = context.getContentResolver().query(Uri.parse("content://com.android.calendar/reminders"), null, "event_id=?", new String[]{eventId}, null);
                                hasReminder = cursorQuery != null && cursorQuery.moveToFirst();
                            } finally {
                                if (cursorQuery != null) {
                                    cursorQuery.close();
                                }
                            }
                            // One reminder per event, 5 minutes before the start. If the event
                            // already has reminder rows, they are updated instead of a second row
                            // being added.
                            ContentValues reminderValues = new ContentValues();
                            reminderValues.put("event_id", eventId);
                            reminderValues.put("minutes", Integer.valueOf(5));
                            reminderValues.put("method", num);
                            if (!hasReminder) {
                                if (context.getContentResolver().insert(Uri.parse("content://com.android.calendar/reminders"), reminderValues) == null) {
                                    logSink.report(ErrorType.REMIND_ERROR);
                                    return;
                                }
                            } else if (context.getContentResolver().update(Uri.parse("content://com.android.calendar/reminders"), reminderValues, "event_id=?", new String[]{eventId}) < 0) {
                                logSink.report(ErrorType.REMIND_UPDATE_ERROR);
                            }
                            Log.i("remider", "ADD OR Update Success： " + note.getUuid());
                            MobclickAgent.onEvent(newNoteFragment.O(), "note_minder_success");
                        } else {
                            Context context = newNoteFragment.O();
                            String eventId = com.bumptech.glide.c_2.G(context, buildKeyword);
                            if (!(eventId.length() == 0)) {
                                if (context.getContentResolver().delete(Uri.parse("content://com.android.calendar/events"), "_id=?", new String[]{eventId}) > 0) {
                                    Log.i("remider", "Delete Success： " + note.getUuid());
                                }
                            } else {
                                Log.i("remider", "Delete onFailed = " + ErrorType.NO_EVENT_ERROR);
                            }
                        }
                    }
                }
                return;
            }
            case 3: {
                ActivityResult result = (ActivityResult) o;
                String tag = NewNoteFragment.TAG;
                Intent resultData = result.getData();
                Uri data;
                // A result without an intent or URI is ignored; the result code itself is not
                // checked in this branch.
                if (resultData != null && (data = resultData.getData()) != null) {
                    String extractFilePathFromUri = null;
                    String type = resultData.getType();
                    Log.i(tag, "galleryLaunch uri = " + data + " , data type = " + type);
                    Context context = newNoteFragment.O();
                    // Turns the picked URI into a file path by provider. Document URIs are split
                    // by authority, other content URIs query the data column, and file URIs use
                    // their own path. Any other scheme, or a document with an unmatched authority,
                    // leaves the path null.
                    if (DocumentsContract.isDocumentUri(context, data)) {
                        String documentId = DocumentsContract.getDocumentId(data);
                        if ("com.android.providers.media.documents".equals(data.getAuthority())) {
                            // Media document ids have the form kind:rowId. For example, "image:42"
                            // queries row 42 of the external images table, and an unknown kind
                            // leaves the path null.
                            String[] parts = documentId.split(":");
                            String mediaKind = parts[0];
                            Uri contentUri;
                            if ("image".equals(mediaKind)) {
                                Log.i("test", "getRealPathFromUriAboveApi19 image");
                                contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                                extractFilePathFromUri = AppUtils.getDataColumn(context, contentUri, "_id=?", new String[]{parts[1]});
                            } else if ("video".equals(mediaKind)) {
                                Log.i("test", "getRealPathFromUriAboveApi19 video");
                                contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                                extractFilePathFromUri = AppUtils.getDataColumn(context, contentUri, "_id=?", new String[]{parts[1]});
                            } else if ("audio".equals(mediaKind)) {
                                Log.i("test", "getRealPathFromUriAboveApi19 audio");
                                contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                                extractFilePathFromUri = AppUtils.getDataColumn(context, contentUri, "_id=?", new String[]{parts[1]});
                            } else {
                                Log.i("test", "getRealPathFromUriAboveApi19 fuck nothing");
                            }
                        } else if ("com.android.providers.downloads.documents".equals(data.getAuthority())) {
                            // A numeric document id is a row of the public downloads; "raw:" is
                            // followed by the file's path. Any other form leaves the path null.
                            if (documentId.startsWith("raw:")) {
                                extractFilePathFromUri = documentId.substring(4);
                            } else if (TextUtils.isDigitsOnly(documentId)) {
                                extractFilePathFromUri = AppUtils.getDataColumn(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(documentId)), null, null);
                            }
                        } else if ("com.android.externalstorage.documents".equals(data.getAuthority())) {
                            // External storage ids are volume:relativePath, and only the primary
                            // volume is mapped. For example, "primary:DCIM/a.jpg" becomes the
                            // external storage directory plus "/DCIM/a.jpg"; other volumes leave
                            // the path null.
                            String[] storageParts = documentId.split(":");
                            if (storageParts.length >= 2) {
                                if ("primary".equalsIgnoreCase(storageParts[0])) {
                                    extractFilePathFromUri = Environment.getExternalStorageDirectory() + "/" + storageParts[1];
                                }
                            }
                        }
                    } else if ("content".equalsIgnoreCase(data.getScheme())) {
                        // For this photos authority the last path segment is taken as the path,
                        // while every other content URI goes through the data column query.
                        if ("com.google.android.apps.photos.content".equals(data.getAuthority())) {
                            extractFilePathFromUri = data.getLastPathSegment();
                        } else {
                            extractFilePathFromUri = AppUtils.getDataColumn(context, data, null, null);
                        }
                    } else if ("file".equals(data.getScheme())) {
                        extractFilePathFromUri = data.getPath();
                    }
                    // A URI the content resolver knows no type of counts as an unsupported type.
                    String mimeType = newNoteFragment.O().getContentResolver().getType(data);
                    if (mimeType == null) {
                        mimeType = "";
                    }
                    String mediaType;
                    if (Pattern.compile("image/*").matcher(mimeType).find()) {
                        mediaType = "image";
                    } else {
                        mediaType = "";
                    }
                    if (Pattern.compile("video/*").matcher(mimeType).find()) {
                        mediaType = "video";
                    }
                    if (Pattern.compile("audio/*").matcher(mimeType).find()) {
                        mediaType = "audio";
                    }
                    // Hash codes of "audio", "image" and "video"
                    int hash = mediaType.hashCode();
                    // Each kind gets its own folder under the inner root, /Note/ then /data/video,
                    // /data/photo or /data/sound, with attachment type 2, 1 and 3 respectively.
                    File targetDir;
                    int attachmentType;
                    // Each hash branch also checks equals, because different strings can share a
                    // hash code. A mismatch or an empty kind shows a toast and returns before any
                    // path or copy work.
                    if (hash != 93166550) {
                        if (hash != 100313435) {
                            if (hash != 112202875 || !mediaType.equals("video")) {
                                Toast.makeText(newNoteFragment.O(), 2131886223, 0).show();
                                return;
                            }
                            File rootDir = AppDirectories.innerRootDir;
                            if (rootDir == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mInnerRootDir");
                                throw null;
                            }
                            targetDir = AppDirectories.resolveChild(AppDirectories.resolveChild(rootDir, "/Note/"), "/data/video");
                            attachmentType = 2;
                        } else {
                            if (!mediaType.equals("image")) {
                                Toast.makeText(newNoteFragment.O(), 2131886223, 0).show();
                                return;
                            }
                            File rootDir = AppDirectories.innerRootDir;
                            if (rootDir == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mInnerRootDir");
                                throw null;
                            }
                            targetDir = AppDirectories.resolveChild(AppDirectories.resolveChild(rootDir, "/Note/"), "/data/photo");
                            attachmentType = 1;
                        }
                    } else {
                        if (!mediaType.equals("audio")) {
                            Toast.makeText(newNoteFragment.O(), 2131886223, 0).show();
                            return;
                        }
                        File rootDir = AppDirectories.innerRootDir;
                        if (rootDir == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mInnerRootDir");
                            throw null;
                        }
                        targetDir = AppDirectories.resolveChild(AppDirectories.resolveChild(rootDir, "/Note/"), "/data/sound");
                        attachmentType = 3;
                    }
                    // Without a file path there is nothing to copy, which shows as a failed copy.
                    if (extractFilePathFromUri == null) {
                        Toast.makeText(newNoteFragment.O(), 2131886234, 0).show();
                        return;
                    }
                    // The copy keeps the source file's name and goes into the kind's folder, which
                    // is created first if missing. The type is checked before the path, so an
                    // unsupported type is reported even when no path was found.
                    File sourceFile = new File(extractFilePathFromUri);
                    if (!targetDir.exists()) {
                        targetDir.mkdirs();
                    }
                    String separator = File.separator;
                    File separatorDir = AppDirectories.resolveChild(targetDir, separator);
                    String name = sourceFile.getName();
                    File targetFile = AppDirectories.resolveChild(separatorDir, name);
                    // On success, the copied file's path, not the original one, goes into the
                    // note: measureRoot runs first, then insertImageTag with the attachment type.
                    // A failed copy shows the same toast as a missing path.
                    if (FileUtils.copyFile(sourceFile, targetFile)) {
                        Log.i(tag, "registForActivityResults copy file success.attachmentFilePath = " + extractFilePathFromUri);
                        String path = targetFile.getPath();
                        if (path != null) {
                            newNoteFragment.measureRoot();
                            newNoteFragment.insertImageTag(attachmentType, path, false);
                        }
                    } else {
                        Log.i(tag, "registForActivityResults copy file Fail. attachmentFilePath = " + extractFilePathFromUri);
                        Toast.makeText(newNoteFragment.O(), 2131886234, 0).show();
                    }
                }
                return;
            }
            case 4: {
                Boolean bool = (Boolean) o;
                // On true, the fragment's tempFile is copied under the same name into
                // /Note/data/photo and inserted as attachment type 1. False or a null tempFile
                // does nothing, although measureRoot has already run for any true result.
                if (bool.booleanValue()) {
                    newNoteFragment.measureRoot();
                    File tempFile = newNoteFragment.tempFile;
                    if (tempFile != null) {
                        File rootDir = AppDirectories.innerRootDir;
                        if (rootDir == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mInnerRootDir");
                            throw null;
                        }
                        File targetDir = AppDirectories.resolveChild(AppDirectories.resolveChild(rootDir, "/Note/"), "/data/photo");
                        if (!targetDir.exists()) {
                            targetDir.mkdirs();
                        }
                        String name = tempFile.getName();
                        File targetFile = AppDirectories.resolveChild(targetDir, name);
                        if (!FileUtils.copyFile(tempFile, targetFile)) {
                            Toast.makeText(newNoteFragment.O(), 2131886234, 0).show();
                        } else {
                            String path = targetFile.getPath();
                            newNoteFragment.insertImageTag(1, path, false);
                        }
                    }
                }
                return;
            }
            default: {
                // Every request code above 4 is handled like the photo case but for video:
                // tempFile goes to /Note/data/video and is inserted as attachment type 2, with
                // each step logged.
                Boolean bool = (Boolean) o;
                Log.i("NewNoteFragment", "is " + bool);
                if (bool.booleanValue()) {
                    newNoteFragment.measureRoot();
                    File tempFile = newNoteFragment.tempFile;
                    Log.i("NewNoteFragment", "currentFileName " + tempFile);
                    if (tempFile != null) {
                        File rootDir = AppDirectories.innerRootDir;
                        if (rootDir == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("mInnerRootDir");
                            throw null;
                        }
                        File targetDir = AppDirectories.resolveChild(AppDirectories.resolveChild(rootDir, "/Note/"), "/data/video");
                        if (!targetDir.exists()) {
                            targetDir.mkdirs();
                        }
                        Log.i("NewNoteFragment", "fileName = " + tempFile.getName());
                        String name = tempFile.getName();
                        File targetFile = AppDirectories.resolveChild(targetDir, name);
                        boolean copied = FileUtils.copyFile(tempFile, targetFile);
                        Log.i("NewNoteFragment", "result " + copied);
                        if (!copied) {
                            Toast.makeText(newNoteFragment.O(), 2131886234, 0).show();
                        } else {
                            Log.i("NewNoteFragment", "path " + targetFile.getPath());
                            String path = targetFile.getPath();
                            newNoteFragment.insertImageTag(2, path, false);
                        }
                    }
                }
                return;
            }
        }
    }
}
