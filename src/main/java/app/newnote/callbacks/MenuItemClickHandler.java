/*
 * Turns a click on a note-menu entry into an editor action: a storage permission request, a camera
 * permission request that carries a NewNoteAction to CameraPermissionCallback, a delete
 * confirmation, the picture viewer, or image cropping. Another kind of this class handles the
 * generated share picture instead. The actions read state the fragment keeps from the last editor
 * interaction (lastUuid, savedContent, lastSelectionStart, lastCursorY), so those fields must be
 * set before the menu is used. After any menu action that returns normally, the popup held in
 * fragment.menu is dismissed.
 */
package app.newnote.callbacks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.FileProvider;

import cn.syvavel.memo.featureui.home.newnote.NewNoteFragment;
import cn.syvavel.memo.featureui.home.newnote.ViewPictureActivity;
import cn.syvavel.module.cropper.CropImageActivity;

import cropper.CropOptions;
import app.prompt.DialogMessage;
import app.log.AppLog;
import storage.AppDirectories;
import app.permission.PermissionRequest;
import util.StringUtils;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 handles a click on an item of the note menu and then dismisses the menu; any other kind
 * makes the share button clickable again once the share picture has been generated.
 */
public final class MenuItemClickHandler extends Lambda implements Q3.l_2 {
    /**
     * Selects the role: 0 means the argument of c is a MenuEntry, any other value means it is the
     * String of the generated picture.
     */
    public final int kind;
    public final NewNoteFragment fragment;

    /**
     * super(1) gives the lambda an arity of one, matching the single argument c receives.
     */
    public MenuItemClickHandler(int kind, NewNoteFragment fragment) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object c(Object obj) {
        try {
            if (this.kind != 0) {
                String str = (String) obj;
                R3.h_2.f(str, "it");
                AppLog.debug("Generate Pic = ".concat(str));
                // Once picture generation reports its result, the share view accepts clicks again.
                View view = this.fragment.note_share;
                if (view == null) {
                    R3.h_2.l("note_share");
                    throw null;
                }
                view.setClickable(true);
                return Unit.INSTANCE;
            }
            MenuEntry menuItemData = (MenuEntry) obj;
            R3.h_2.f(menuItemData, "it");
            NewNoteFragment fragment = this.fragment;
            // The menu is read before the switch, so a missing popup throws before any action
            // starts and nothing is dismissed.
            PopupWindow popupWindow = fragment.menu;
            if (popupWindow == null) {
                R3.h_2.l("menu");
                throw null;
            }
            int id = menuItemData.id;
            Log.i("test", "menuItem.id = " + id);
            // Ids 0 and 2 both go to requestStoragePermission, with arguments 0 and 1. Ids 1 and 3
            // differ only in the NewNoteAction kind (1 or 2) and the CameraPermissionCallback kind
            // (0 or 1). Any other id only dismisses the menu.
            switch (id) {
                case 0:
                    fragment.requestStoragePermission(0);
                    break;
                case 1:
                    // The action and the rationale text reach CameraPermissionCallback through
                    // these holders, not as plain values.
                    R3.o_2 objectRef = new R3.o_2();
                    objectRef.a = new NewNoteAction(1, fragment);
                    R3.o_2 objectRef2 = new R3.o_2();
                    // Both camera entries use the same string resource as the rationale text.
                    String string = fragment.O().getResources().getString(2131886502);
                    R3.h_2.e(string, "getString(...)");
                    objectRef2.a = string;
                    Context context = fragment.O();
                    PermissionRequest permissionRequest = new PermissionRequest(context);
                    permissionRequest.addPermission("android.permission.CAMERA");
                    permissionRequest.message = new DialogMessage((String) objectRef2.a);
                    // The CAMERA permission and the dialog message are set on the request before
                    // request receives the callback.
                    permissionRequest.request(new CameraPermissionCallback(objectRef, fragment, objectRef2, 0));
                    break;
                case 2:
                    fragment.requestStoragePermission(1);
                    break;
                case 3:
                    R3.o_2 objectRef3 = new R3.o_2();
                    objectRef3.a = new NewNoteAction(2, fragment);
                    R3.o_2 objectRef4 = new R3.o_2();
                    String string2 = fragment.O().getResources().getString(2131886502);
                    R3.h_2.e(string2, "getString(...)");
                    objectRef4.a = string2;
                    Context context2 = fragment.O();
                    PermissionRequest permissionRequest2 = new PermissionRequest(context2);
                    permissionRequest2.addPermission("android.permission.CAMERA");
                    permissionRequest2.message = new DialogMessage((String) objectRef4.a);
                    permissionRequest2.request(new CameraPermissionCallback(objectRef3, fragment, objectRef4, 1));
                    break;
                case 4:
                    // Deletion works on the content, selection start, uuid and cursor Y that the
                    // fragment last stored, and the final false is passed through to
                    // showDeleteConfirm.
                    String str = fragment.savedContent;
                    R3.h_2.c(str);
                    fragment.showDeleteConfirm(str, fragment.lastSelectionStart, fragment.lastUuid, fragment.lastCursorY, false);
                    break;
                case 5:
                    String str2 = fragment.lastUuid;
                    AppCompatEditText appCompatEditText = fragment.note_content_et;
                    if (appCompatEditText == null) {
                        R3.h_2.l("note_content_et");
                        throw null;
                    }
                    String string3 = String.valueOf(appCompatEditText.getText());
                    // The viewer opens only when lastUuid is non-null and both it and the editor
                    // text pass the Z3.h_2.Y checks; otherwise the menu just closes. lastUuid goes
                    // out as the "url" extra and the text as "content".
                    if (str2 != null && !Z3.h_2.Y(str2) && !Z3.h_2.Y(string3)) {
                        // noteBinder is only checked here; the intent is started from the
                        // fragment's context, not through it.
                        if (fragment.noteBinder == null) {
                            R3.h_2.l("navigator");
                            throw null;
                        }
                        Context context3 = fragment.O();
                        Intent intent = new Intent(context3, (Class<?>) ViewPictureActivity.class);
                        intent.putExtra("url", str2);
                        intent.putExtra("content", string3);
                        context3.startActivity(intent, null);
                        break;
                    }
                    break;
                case 6:
                    AppLog.debug(StringUtils.concat("crop image source = ", fragment.lastUuid));
                    String str3 = fragment.lastUuid;
                    // A null lastUuid, or one that fails the Z3.h_2.Y check, shows a message and
                    // ends the action.
                    if (str3 == null || Z3.h_2.Y(str3)) {
                        Toast.makeText(fragment.O(), 2131886229, 0).show();
                        // Nothing to crop without a source image.
                        break;
                    }
                    if (str3 != null && !Z3.h_2.Y(str3) && Z3.h_2.e0(str3, "file://")) {
                        str3 = Z3.h_2.c0(str3, "file://", "");
                    }
                    File file = new File(str3);
                    // The authority is the package name plus ".fileprovider";
                    // FileProvider.getUriForFile throws IllegalArgumentException if the file lies
                    // outside the paths configured for that authority.
                    Uri sourceUri = FileProvider.getUriForFile(fragment.O(), fragment.O().getPackageName() + ".fileprovider", file);
                    R3.h_2.e(sourceUri, "getUriForFile(...)");
                    File file2 = AppDirectories.mInnerRootDir;
                    if (file2 == null) {
                        R3.h_2.l("mInnerRootDir");
                        throw null;
                    }
                    // Cropped output goes under Note/data/crop in the inner root directory.
                    // AppDirectories.mInnerRootDir must already be set, since a null value ends
                    // the action before anything is launched.
                    String path = AppDirectories.childDir(AppDirectories.childDir(file2, "/Note/"), "/data/crop").getPath();
                    File file3 = new File(path);
                    if (!file3.exists()) {
                        file3.mkdirs();
                    }
                    // createTempFile creates a new file whose name starts with "cropped" and ends
                    // in ".png", so repeated crops do not overwrite each other. Its IOException
                    // passes out through rethrow.
                    Uri uriFromFile = Uri.fromFile(File.createTempFile("cropped", ".png", file3));
                    CropOptions cropOptions = new CropOptions();
                    cropOptions.outputUri = uriFromFile;
                    Context context4 = fragment.O();
                    // validate runs after outputUri is set and before the options are parcelled
                    // into the bundle.
                    cropOptions.validate();
                    Intent intent2 = new Intent();
                    intent2.setClass(context4, CropImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", sourceUri);
                    bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions);
                    // The source uri and the options are packed into a single bundle, stored under
                    // CROP_IMAGE_EXTRA_BUNDLE.
                    intent2.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                    // The crop result comes back through fileLauncher, not through a plain
                    // startActivity.
                    androidx.activity.result.ActivityResultLauncher launcher = fragment.fileLauncher;
                    if (launcher != null) {
                        launcher.launch(intent2);
                        break;
                    } else {
                        R3.h_2.l("cropImageLaunch");
                        throw null;
                    }
                default:
                    break;
            }
            // Reached after every break, including the toast path and the no-op ids; an exception
            // skips it and leaves the menu open.
            popupWindow.dismiss();
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Lets checked exceptions, such as the one of File.createTempFile, pass through c(Object).
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
