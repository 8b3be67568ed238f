package app.newnote.callbacks;

import android.content.DialogInterface;

import cn.syvavel.memo.featureui.home.newnote.AddOrModifyReminderActivity;

/**
 * Mode 0 finishes with (true, false) and mode 1 with (true, true). Mode 2 is only set by the
 * Function1 constructor and calls it with 0. The button pressed is ignored.
 */
public final class ReminderDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0:
                AddOrModifyReminderActivity a = (AddOrModifyReminderActivity) target;
                a.finishWithResult(true, false);
                return;

            case 1:
                AddOrModifyReminderActivity a2 = (AddOrModifyReminderActivity) target;
                a2.finishWithResult(true, true);
                return;

            default:
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) target;
                callback.invoke(0);
                return;
        }
    }

    /**
     * type must be 0 or 1; mode 2 would cast the activity to Function1 and fail.
     */
    public ReminderDialogClickListener(AddOrModifyReminderActivity activity, int type) {
        this.mode = type;
        this.target = activity;
    }

    public ReminderDialogClickListener(kotlin.jvm.functions.Function1 callback) {
        this.mode = 2;
        this.target = callback;
    }
}
