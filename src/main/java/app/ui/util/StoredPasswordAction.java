/*
 * Implemented as a one-argument Kotlin function that receives the stored password string and
 * returns Unit. In the set-password branch it inflates the layout, holds the view in an ObjectRef
 * and builds a non-cancelable dialog; the caller's callback goes to both button listeners, and
 * dialogRef is passed on to PasswordButtonListener. In the other branch the same callback is
 * passed to PasswordPrompt.
 */
package app.ui.util;

import kotlin.jvm.internal.Intrinsics;
import app.lanvoro.LambdaBase;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.newnote.callbacks.ReminderDialogClickListener;
import app.dialog.MessageDialogBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import cn.syvavel.memo.R;

// Gets the stored password digest read from the preferences: none (empty) opens the set-password dialog, any other
// value is handed to PasswordPrompt.showDialog, which asks for the password.
public final class StoredPasswordAction extends LambdaBase implements Function1 {
    public final Context context;
    public final boolean isBottomSheet;
    public final Function1 callback;
    public final ObjectRef dialogRef;

    public StoredPasswordAction(Context context, boolean bottomSheet, Function1 callback, ObjectRef dialogRef) {
        super(1);
        this.context = context;
        this.isBottomSheet = bottomSheet;
        this.callback = callback;
        this.dialogRef = dialogRef;
    }

    @Override
    public Object invoke(Object p0) {
        String it = (String) p0;
        // A null argument throws before either branch runs.
        Intrinsics.checkNotNullParameter(it, "it");
        Unit unit = null;
        if (it.length() == 0) {
            ObjectRef viewRef = new ObjectRef();
            Object view = LayoutInflater.from(context).inflate(R.layout.set_password_layout, null);
            // The inflated view is kept in an ObjectRef that is also given to
            // PasswordButtonListener, so that listener works on the same view the dialog shows.
            viewRef.element = view;
            MessageDialogBuilder builder = new MessageDialogBuilder(context);
            builder.setTitle(R.string.set_password_title);
            view = viewRef.element;
            Intrinsics.checkNotNullExpressionValue(view, "element");
            builder.customView = (View) view;
            builder.cancelableOnTouchOutside = false;
            builder.cancelable = false;
            builder.keepOpenOnConfirm = true;
            // Cancel wraps the caller's callback in a ReminderDialogClickListener, while OK gets a
            // PasswordButtonListener with the view holder, the callback, dialogRef and the
            // context.
            ReminderDialogClickListener negativeListener = new ReminderDialogClickListener(callback);
            builder.setNegativeButton(R.string.setting_dialog_cancel, negativeListener);
            builder.setPositiveButton(R.string.dialog_btn_ok, new PasswordButtonListener(viewRef, callback, dialogRef, context));
            builder.show();
            unit = Unit.INSTANCE;
        } else {
            // isBottomSheet is passed to PasswordPrompt's int argument as 1 for true and 0 for
            // false.
            PasswordPrompt.showDialog(context, it, callback, isBottomSheet ? 1 : 0);
            unit = Unit.INSTANCE;
        }

        return unit;
    }
}
