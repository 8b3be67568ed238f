package app.ui.util;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import app.prefs.PrefsWrapper;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Ref.ObjectRef;
import cn.syvavel.memo.R;

/**
 * Positive button of the notebook password dialogs. The constructor picks the role: with the
 * PrefsWrapper ref it stores a new password (set-password dialog, layout 0x7f0c0069), with the
 * stored digest it checks the typed one (verify dialog). The callback gets 1 on success and 2 for
 * a wrong password.
 */
public final class PasswordButtonListener implements DialogInterface.OnClickListener {
    public final ObjectRef viewRef;
    public final Function1 callback;
    public final ObjectRef prefsRef;
    public final String storedPassword;

    public PasswordButtonListener(ObjectRef viewRef, Function1 callback, ObjectRef prefsRef, Context context) {
        this.viewRef = viewRef;
        this.callback = callback;
        this.prefsRef = prefsRef;
        this.storedPassword = null;
    }

    public PasswordButtonListener(ObjectRef viewRef, Function1 callback, String storedPassword) {
        this.viewRef = viewRef;
        this.callback = callback;
        this.prefsRef = null;
        this.storedPassword = storedPassword;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        android.view.View view = (android.view.View) viewRef.element;
        TextView message = view.findViewById(R.id.password_error);
        if (prefsRef == null) {
            String typed = ((EditText) view.findViewById(R.id.password_old)).getText().toString();
            // Only the digest is compared, the way it is stored under "encrypt_pwd".
            callback.invoke(storedPassword.equals(com.bumptech.glide.d_2.w(typed)) ? 1 : 2);
            return;
        }
        String password = ((EditText) view.findViewById(R.id.password_new)).getText().toString();
        String again = ((EditText) view.findViewById(R.id.password_confirm)).getText().toString();
        // Same checks as the settings set-password dialog (FolderDialogClickListener case 3): an
        // error shows in the dialog, which stays open; it closes once the password is stored.
        if (StringsKt.isBlank(password) || StringsKt.isBlank(again)) {
            message.setText(R.string.password_blank);
        } else if (!password.equals(again)) {
            message.setText(R.string.password_mismatch);
        } else {
            ((PrefsWrapper) prefsRef.element).writeAsync("encrypt_pwd", com.bumptech.glide.d_2.w(password), BooleanCallback.TRUE_CALLBACK);
            callback.invoke(1);
            dialogInterface.dismiss();
        }
    }
}
