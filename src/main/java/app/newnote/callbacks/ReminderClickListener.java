/*
 * Handles three clicks in AddOrModifyReminderActivity according to mode. Mode 0 asks for
 * confirmation in a dialog, mode 1 finishes with (false, false) and any other mode finishes with
 * (false, true).
 */
package app.newnote.callbacks;

import android.view.View;

import app.dialog.MessageDialogBuilder;

import cn.syvavel.memo.featureui.home.newnote.AddOrModifyReminderActivity;

public final class ReminderClickListener implements View.OnClickListener {
    public final AddOrModifyReminderActivity activity;
    public final int mode;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                AddOrModifyReminderActivity a = activity;

                MessageDialogBuilder builder = new MessageDialogBuilder(a);
                builder.setTitle(2131886207);
                builder.message = a.getText(2131886206);
                // A touch outside the dialog does not cancel it.
                builder.cancelableOnTouchOutside = false;

                // The negative button calls finishWithResult(true, false) and the positive button
                // calls finishWithResult(true, true), through ReminderDialogClickListener modes 0
                // and 1.
                builder.setNegativeButton(2131886442, new ReminderDialogClickListener(a, 0));

                builder.setPositiveButton(2131886446, new ReminderDialogClickListener(a, 1));

                builder.show();
                return;

            case 1:
                AddOrModifyReminderActivity a2 = activity;
                R3.h_2.f(a2, "this$0");

                a2.finishWithResult(false, false);
                return;

            default:
                AddOrModifyReminderActivity a3 = activity;
                R3.h_2.f(a3, "this$0");

                a3.finishWithResult(false, true);
                return;
        }
    }

    public ReminderClickListener(AddOrModifyReminderActivity activity, int type) {
        this.mode = type;
        this.activity = activity;
    }
}
