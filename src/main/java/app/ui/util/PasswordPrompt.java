package app.ui.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import app.dialog.MessageDialogBuilder;
import app.newnote.callbacks.ReminderDialogClickListener;

import cn.syvavel.memo.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;

/** The notebook password prompt: checks the typed password against the stored digest. */
public final class PasswordPrompt {
    private PasswordPrompt() {
    }

    /**
     * callback gets 1 for the right password, 2 for a wrong one and 0 on cancel. mode (0 unlock,
     * 1 lock, 2 open a notebook) does not change the prompt.
     */
    public static void showDialog(Context context, String storedPassword, Function1 callback, int mode) {
        ObjectRef viewRef = new ObjectRef();
        viewRef.element = LayoutInflater.from(context).inflate(R.layout.verify_password_layout, null);
        MessageDialogBuilder builder = new MessageDialogBuilder(context);
        builder.setTitle(R.string.verify_password_title);
        builder.customView = (View) viewRef.element;
        builder.cancelableOnTouchOutside = false;
        builder.setNegativeButton(R.string.setting_dialog_cancel, new ReminderDialogClickListener(callback));
        builder.setPositiveButton(R.string.dialog_btn_ok, new PasswordButtonListener(viewRef, callback, storedPassword));
        builder.show();
    }
}
