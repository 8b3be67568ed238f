package app.notebook;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.backup.SettingsResultCallback;
import app.prefs.PrefsWrapper;
import app.ui.util.BooleanCallback;

import kotlin.jvm.internal.Ref.ObjectRef;
import app.image.StringUtils;

/**
 * TEMPORARY build scaffold, not a stand-in: the settings part of src/main/java/app/notebook/FolderDialogClickListener.java
 * (action 3: set the lock password; the default: change it), copied as it stands so the settings screen builds before
 * the rest of that class does. Delete this file when app/notebook/FolderDialogClickListener.java joins sources.list.
 */
public final class FolderDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object target;
    public final Object data;
    public final ObjectRef viewRef;

    public FolderDialogClickListener(ObjectRef objectRef, Object obj, Object obj2, int i) {
        this.action = i;
        this.viewRef = objectRef;
        this.data = obj;
        this.target = obj2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.action) {
            case 3:
                ObjectRef objectRef = this.viewRef;
                EditText editText = (EditText) ((View) objectRef.element).findViewById(2131296701);
                EditText editText2 = (EditText) ((View) objectRef.element).findViewById(2131296427);
                TextView textView = (TextView) ((View) objectRef.element).findViewById(2131296558);
                String lowerCase = editText.getText().toString();
                String lowerCase2 = editText2.getText().toString();
                // Both entries must be non-blank and identical before anything is stored.
                if (lowerCase == null || StringUtils.isBlank(lowerCase) || lowerCase2 == null || StringUtils.isBlank(lowerCase2)) {
                    textView.setText(2131886494);
                    return;
                } else if (!lowerCase.equals(lowerCase2)) {
                    textView.setText(2131886493);
                    return;
                } else {
                    textView.setText("YYYYYY");
                    // Only the d_2.w form of the entry is written, not the typed text.
                    String encrypted = com.bumptech.glide.d_2.w(lowerCase);
                    ((PrefsWrapper) ((ObjectRef) this.data).element).writeAsync("encrypt_pwd", encrypted, new SettingsResultCallback((Context) this.target, 2));
                    // The dialog is dismissed only on this path. The error paths return with it
                    // still open, so the message set in textView stays visible.
                    if (dialogInterface != null) {
                        dialogInterface.dismiss();
                    }
                    return;
                }
            default:
                ObjectRef objectRef2 = this.viewRef;
                EditText editText3 = (EditText) ((View) objectRef2.element).findViewById(2131296756);
                EditText editText4 = (EditText) ((View) objectRef2.element).findViewById(2131296701);
                EditText editText5 = (EditText) ((View) objectRef2.element).findViewById(2131296427);
                TextView textView2 = (TextView) ((View) objectRef2.element).findViewById(2131296558);
                String lowerCase3 = editText3.getText().toString();
                String lowerCase4 = editText4.getText().toString();
                String lowerCase5 = editText5.getText().toString();
                String str = (String) this.data;
                // The old password is checked first: its d_2.w form must equal the stored value
                // held in data.
                if (!str.equals(com.bumptech.glide.d_2.w(lowerCase3))) {
                    textView2.setText(2131886495);
                    return;
                } else if (lowerCase4 == null || StringUtils.isBlank(lowerCase4) || lowerCase5 == null || StringUtils.isBlank(lowerCase5)) {
                    textView2.setText(2131886494);
                    return;
                } else if (!lowerCase4.equals(lowerCase5)) {
                    textView2.setText(2131886493);
                    return;
                } else if (str.equals(com.bumptech.glide.d_2.w(lowerCase4))) {
                    // The stored value is a digest, so the new password is compared in that form.
                    textView2.setText(2131886492);
                    return;
                } else {
                    String encrypted2 = com.bumptech.glide.d_2.w(lowerCase4);
                    ((PrefsWrapper) ((ObjectRef) this.target).element).writeAsync("encrypt_pwd", encrypted2, BooleanCallback.TRUE_CALLBACK);
                    if (dialogInterface != null) {
                        dialogInterface.dismiss();
                    }
                    return;
                }
        }
    }
}
