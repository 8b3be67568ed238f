/*
 * Runs one of several deferred actions of the new-note screen on the NewNoteFragment it was built
 * with, choosing the action by the id given to the constructor. The actions are: setting the
 * content editor's bottom padding, creating a timestamped photo or video file and handing its
 * FileProvider Uri to a launcher, filling and showing the fragment's shared bottom menu, building,
 * showing and starting the audio-record popup, showing a save-failure toast, hiding the edit
 * group, or requesting record-audio permissions. Most branches read fragment fields that may still
 * be null and throw an uninitialized-property exception when one is, so the action should only run
 * once the fragment has set up its views, menu and launchers. The object keeps no state besides
 * the id and the fragment, so the same instance can be run more than once.
 */
package app.newnote.callbacks;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;
import androidx.activity.result.ActivityResultLauncher;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.tasks2.RecordPopupWindow;
import app.tasks2.RecordStatus;
import app.util2.AppUtils;

import app.audio.AudioRecordState;
import D0.StringUtils;
import F0.AppDirectories;

import cn.syvavel.memo.R;
import cn.syvavel.memo.featureui.home.newnote.NewNoteFragment;
import cn.syvavel.memo.widget.NewNoteRelativeLayout;

import com.syvavel.note.widget.NoteContentEditTextView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Deferred actions of the new note screen, selected by {@link #actionId}.
 */
public final class NewNoteAction implements Runnable {
    /**
     * Picks the branch of run: 0 to 8 each select one action, and any other value, negatives
     * included, falls to the permission request in the default branch.
     */
    public final int actionId;
    /**
     * Fragment whose views, menu, launchers and tempFile the branches read or change; run holds no
     * other state.
     */
    public final NewNoteFragment fragment;

    public NewNoteAction(int i, NewNoteFragment newNoteFragment) {
        this.actionId = i;
        this.fragment = newNoteFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.actionId;
        NewNoteFragment fragment = this.fragment;
        switch (i) {
            case 0:
                Log.i(NewNoteFragment.TAG, "mIsInputMethodWindowShown = " + fragment.isEditingContent);
                // While isEditingContent is true, the bottom padding becomes one text line height
                // of the editor. Otherwise it is set back to fragment.paddingBottom. In both cases
                // left, top and right are read back from the view and kept as they are.
                if (fragment.isEditingContent) {
                    View view = fragment.note_content_et;
                    if (view == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("note_content_et");
                        throw null;
                    }
                    int paddingLeft = view.getPaddingLeft();
                    View view2 = fragment.note_content_et;
                    if (view2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("note_content_et");
                        throw null;
                    }
                    int paddingTop = view2.getPaddingTop();
                    View view3 = fragment.note_content_et;
                    if (view3 != null) {
                        int paddingRight = view3.getPaddingRight();
                        TextView textView = fragment.note_content_et;
                        if (textView != null) {
                            // Example: with padding 16, 8, 16, 0 and a line height of 48 px, the
                            // editor ends with padding 16, 8, 16, 48.
                            view.setPadding(paddingLeft, paddingTop, paddingRight, textView.getLineHeight());
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("note_content_et");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("note_content_et");
                    throw null;
                }
                View view4 = fragment.note_content_et;
                if (view4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("note_content_et");
                    throw null;
                }
                int paddingLeft2 = view4.getPaddingLeft();
                View view5 = fragment.note_content_et;
                if (view5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("note_content_et");
                    throw null;
                }
                int paddingTop2 = view5.getPaddingTop();
                View view6 = fragment.note_content_et;
                if (view6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("note_content_et");
                    throw null;
                }
                // Only the bottom value changes here, to whatever the fragment stored in
                // paddingBottom.
                view4.setPadding(paddingLeft2, paddingTop2, view6.getPaddingRight(), fragment.paddingBottom);
                return;
            case 1:
                Date now = new Date(System.currentTimeMillis());
                // The name is IMG_ followed by eight date digits, an underscore, six time digits
                // and .jpg, 23 characters in all. Two captures within the same second map to the
                // same File.
                String photoName = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss").format(now) + ".jpg";
                Intrinsics.checkNotNullExpressionValue(photoName, "getPhotoFileName(...)");
                File file = new File(AppUtils.getCameraDirectory(fragment.requireContext()), photoName);
                // tempFile keeps the target File on the fragment after run returns, and each new
                // photo or video capture overwrites it.
                fragment.tempFile = file;
                // The authority is the package name plus .fileprovider. A FileProvider must be
                // declared for that authority with a path covering the camera directory, or
                // getUriForFile throws IllegalArgumentException.
                Uri uri = FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().getPackageName() + ".fileprovider", file);
                // The photo Uri is handed to the launcher held in videoLauncher.
                ActivityResultLauncher activityResultLauncher = fragment.videoLauncher;
                if (activityResultLauncher != null) {
                    activityResultLauncher.launch(uri);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("cameraPhotoLaunch");
                    throw null;
                }
            case 2:
                Date now2 = new Date(System.currentTimeMillis());
                // Same steps as the photo case, but with a VIDEO_ prefix and an .mp4 suffix, 25
                // characters in all.
                String videoName = new SimpleDateFormat("'VIDEO'_yyyyMMdd_HHmmss").format(now2) + ".mp4";
                Intrinsics.checkNotNullExpressionValue(videoName, "getVideoFileName(...)");
                File file2 = new File(AppUtils.getCameraDirectory(fragment.requireContext()), videoName);
                fragment.tempFile = file2;
                Uri uri2 = FileProvider.getUriForFile(fragment.requireContext(), fragment.requireContext().getPackageName() + ".fileprovider", file2);
                ActivityResultLauncher activityResultLauncher2 = fragment.permissionLauncher;
                if (activityResultLauncher2 != null) {
                    // The video Uri goes to permissionLauncher, the launcher registered with the video contract.
                    activityResultLauncher2.launch(uri2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("cameraVideoLaunch");
                    throw null;
                }
            case 3:
                // The shared popup's adapter gets a fresh list before every show, so the entries
                // an earlier menu case set are replaced. The entry ids 0 to 6 used in cases 3, 4
                // and 5 never overlap, so an id alone tells which menu an entry came from.
                List<? extends MenuEntry> events = CollectionsKt.listOf(new MenuEntry(0, -1, R.string.note_menu_gallery), new MenuEntry(1, -1, R.string.note_menu_camera));
                NoteMenuPopup noteMenuPopup = fragment.menu;
                if (noteMenuPopup == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("menu");
                    throw null;
                }
                noteMenuPopup.itemAdapter.setCollection(events);
                NoteMenuPopup noteMenuPopup2 = fragment.menu;
                if (noteMenuPopup2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("menu");
                    throw null;
                }
                NewNoteRelativeLayout newNoteRelativeLayout = fragment.root;
                if (newNoteRelativeLayout != null) {
                    // The gallery and video menus are anchored at the fragment's root layout.
                    noteMenuPopup2.showAtBottom(newNoteRelativeLayout);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("root");
                    throw null;
                }
            case 4:
                List<? extends MenuEntry> events2 = CollectionsKt.listOf(new MenuEntry(2, -1, R.string.note_menu_video_gallery), new MenuEntry(3, -1, R.string.note_menu_video_camera));
                NoteMenuPopup noteMenuPopup3 = fragment.menu;
                if (noteMenuPopup3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("menu");
                    throw null;
                }
                noteMenuPopup3.itemAdapter.setCollection(events2);
                NoteMenuPopup noteMenuPopup4 = fragment.menu;
                if (noteMenuPopup4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("menu");
                    throw null;
                }
                NewNoteRelativeLayout newNoteRelativeLayout2 = fragment.root;
                if (newNoteRelativeLayout2 != null) {
                    noteMenuPopup4.showAtBottom(newNoteRelativeLayout2);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("root");
                    throw null;
                }
            case 5:
                List<? extends MenuEntry> events3 = CollectionsKt.listOf(new MenuEntry(4, -1, R.string.note_menu_image_delete), new MenuEntry(5, -1, R.string.note_menu_image_view), new MenuEntry(6, -1, R.string.note_menu_image_crop));
                NoteMenuPopup noteMenuPopup5 = fragment.menu;
                if (noteMenuPopup5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("menu");
                    throw null;
                }
                noteMenuPopup5.itemAdapter.setCollection(events3);
                NoteMenuPopup noteMenuPopup6 = fragment.menu;
                if (noteMenuPopup6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("menu");
                    throw null;
                }
                // Unlike the gallery and video menus, the image menu with delete, view and crop is
                // anchored at the content editor.
                NoteContentEditTextView noteContentEditTextView = fragment.note_content_et;
                if (noteContentEditTextView != null) {
                    noteMenuPopup6.showAtBottom(noteContentEditTextView);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("note_content_et");
                    throw null;
                }
            case 6:
                // objectRef holds the new popup so that the dismiss listener attached further down
                // gets the same reference. recordPopupWindow2 and objectRef.element are one object
                // throughout this case.
                ObjectRef objectRef = new ObjectRef();
                // The observer wraps the fragment's dualRecordResult method by name and JVM
                // signature and is given to the popup at construction.
                NoteFragmentObserver noteFragmentObserver = new NoteFragmentObserver(2, fragment, NewNoteFragment.class, "dualRecordResult", "dualRecordResult(ZLcn/syvavel/memo/featureui/home/record/RecordBean;)V", 4);
                RecordPopupWindow recordPopupWindow2 = new RecordPopupWindow(fragment.requireContext(), noteFragmentObserver);
                objectRef.element = recordPopupWindow2;
                Context popupContext = recordPopupWindow2.context;
                // The layout is inflated without a parent. The popup is then made focusable and
                // touchable but not outside-touchable, with a transparent ColorDrawable(0)
                // background and width and height of -1 (MATCH_PARENT), so it fills the window.
                View inflate = LayoutInflater.from(popupContext).inflate(R.layout.window_record, null);
                ((RecordPopupWindow) objectRef.element).setFocusable(true);
                ((RecordPopupWindow) objectRef.element).setTouchable(true);
                ((RecordPopupWindow) objectRef.element).setOutsideTouchable(false);
                ((RecordPopupWindow) objectRef.element).setContentView(inflate);
                ((RecordPopupWindow) objectRef.element).setBackgroundDrawable(new ColorDrawable(0));
                ((RecordPopupWindow) objectRef.element).setWidth(-1);
                ((RecordPopupWindow) objectRef.element).setHeight(-1);
                ((RecordPopupWindow) objectRef.element).setAnimationStyle(R.style.NoteRecordAnimation);
                // The five controls are looked up in the popup's own content view and stored on
                // the popup. checkNotNullExpressionValue throws if any id is missing from
                // window_record.
                View findViewById = ((RecordPopupWindow) objectRef.element).getContentView().findViewById(R.id.cancel_iv);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                recordPopupWindow2.cancelIcon = (ImageView) findViewById;
                View findViewById2 = ((RecordPopupWindow) objectRef.element).getContentView().findViewById(R.id.pause_iv);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                recordPopupWindow2.pauseIcon = (ImageView) findViewById2;
                View findViewById3 = ((RecordPopupWindow) objectRef.element).getContentView().findViewById(R.id.stop_iv);
                Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
                recordPopupWindow2.stopIcon = (ImageView) findViewById3;
                View findViewById4 = ((RecordPopupWindow) objectRef.element).getContentView().findViewById(R.id.start_iv);
                Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(...)");
                recordPopupWindow2.startIcon = (ImageView) findViewById4;
                View findViewById5 = ((RecordPopupWindow) objectRef.element).getContentView().findViewById(R.id.record_time_tv);
                Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(...)");
                recordPopupWindow2.timeText = (AppCompatTextView) findViewById5;
                ImageView imageView = recordPopupWindow2.startIcon;
                if (imageView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("start_iv");
                    throw null;
                }
                // The popup is the single click listener of all four icons.
                imageView.setOnClickListener(recordPopupWindow2);
                ImageView imageView2 = recordPopupWindow2.pauseIcon;
                if (imageView2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pause_iv");
                    throw null;
                }
                imageView2.setOnClickListener(recordPopupWindow2);
                ImageView imageView3 = recordPopupWindow2.cancelIcon;
                if (imageView3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("cancel_iv");
                    throw null;
                }
                imageView3.setOnClickListener(recordPopupWindow2);
                ImageView imageView4 = recordPopupWindow2.stopIcon;
                if (imageView4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("stop_iv");
                    throw null;
                }
                imageView4.setOnClickListener(recordPopupWindow2);
                // The record session is prepared before the popup is shown and its worker thread
                // starts: its status becomes STATUS_READY and a target .wav file is chosen.
                AudioRecordState audioRecordState = recordPopupWindow2.session;
                Objects.requireNonNull(audioRecordState);
                Intrinsics.checkNotNullParameter(popupContext, "context");
                audioRecordState.status = RecordStatus.STATUS_READY;
                // AppDirectories.innerRootDir must already be set. If it is null, the case ends in
                // the mInnerRootDir exception after the popup was built but before it was shown.
                File file3 = AppDirectories.innerRootDir;
                if (file3 != null) {
                    // The sound directory comes from applying AppDirectories.resolve to the
                    // segments /Note/ and /data/sound under the inner root. mkdirs creates it with
                    // any missing parents.
                    File file4 = AppDirectories.resolve(AppDirectories.resolve(file3, "/Note/"), "/data/sound");
                    if (!file4.exists()) {
                        file4.mkdirs();
                    }
                    // The file name is YY plus the current time as yyyyMMdd_HHmmss from a Calendar
                    // in Locale.CHINA and the default time zone, then .wav, which gives 2 + 15 + 4
                    // = 21 characters.
                    String recordName = "YY" + DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA));
                    File file5 = new File(file4, StringUtils.append(recordName, ".wav"));
                    audioRecordState.recordFile = file5;
                    Intrinsics.checkNotNullExpressionValue(file5.getPath(), "getPath(...)");
                    ((RecordPopupWindow) objectRef.element).setTouchInterceptor(new RecorderTouchFilter());
                    ((RecordPopupWindow) objectRef.element).setOnDismissListener(new RecorderDismissListener(objectRef));
                    // The touch filter and dismiss listener are attached before showing. The
                    // dismiss listener gets objectRef rather than the popup, so it reads whatever
                    // element holds at dismissal.
                    RecordPopupWindow popWindow = (RecordPopupWindow) objectRef.element;
                    ImageView imageView5 = fragment.record_menu;
                    if (imageView5 != null) {
                        if (!popWindow.isShowing()) {
                            // Gravity 80 is Gravity.BOTTOM with zero offsets in record_menu's
                            // window. Right after showing, a new Thread runs the popup as its
                            // Runnable and is kept in popWindow.worker.
                            popWindow.showAtLocation(imageView5, 80, 0, 0);
                            (popWindow.worker = new Thread(popWindow)).start();
                            ImageView imageView6 = popWindow.pauseIcon;
                            if (imageView6 != null) {
                                // Pause is made visible and start is hidden as soon as the worker
                                // is started.
                                imageView6.setVisibility(View.VISIBLE);
                                ImageView imageView7 = popWindow.startIcon;
                                if (imageView7 != null) {
                                    imageView7.setVisibility(View.GONE);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("start_iv");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("pause_iv");
                                throw null;
                            }
                        }
                        // Whether or not the popup was shown, the content editor is told to stop
                        // handling events.
                        NoteContentEditTextView noteContentEditTextView2 = fragment.note_content_et;
                        if (noteContentEditTextView2 != null) {
                            noteContentEditTextView2.setIsHandleEvent(false);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("note_content_et");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("record_menu");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mInnerRootDir");
                throw null;
            case 7:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // getContext returns null once the fragment is detached, and in that case the
                // toast is skipped.
                Context context = fragment.getContext();
                if (context != null) {
                    AppUtils.showToast(context, R.string.file_save_fail);
                    return;
                }
                return;
            case 8:
                // Delegates to the fragment, passing false to hide the edit group.
                fragment.updateEditGroupVisibility(false);
                return;
            default:
                String[] strArr = AppDirectories.recordAudioPermission;
                ActivityResultLauncher activityResultLauncher3 = fragment.recordLauncher;
                if (activityResultLauncher3 != null) {
                    // Any id above 8 requests the record-audio permissions through
                    // recordLauncher, the launcher registered with the permissions contract.
                    activityResultLauncher3.launch(strArr);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recordAudioPermissionLaunch");
                    throw null;
                }
        }
    }
}
