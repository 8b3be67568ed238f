/*
 * Handles permission-request results for three NewNoteFragment features chosen by mode. Callback c
 * shows a rationale dialog with the message in holder.element, and each mode uses its own settings
 * action. Callback f carries on with the feature, in modes 0 and 2 only when its flag is true.
 * Mode 2 works with the fragment's pendingAction: c cancels it on mainHandler and clears it, while
 * f runs it and then clears it.
 */
package app.newnote.callbacks;

import android.content.Context;
import android.content.Intent;

import app.util2.AppUtils;

import cn.syvavel.memo.database.bean.Note;
import cn.syvavel.memo.featureui.home.newnote.AddOrModifyReminderActivity;
import cn.syvavel.memo.featureui.home.newnote.NewNoteFragment;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public final class NotePermissionCallback implements p2.e {
    public final int mode;

    public final NewNoteFragment fragment;
    public final kotlin.jvm.internal.Ref.ObjectRef holder;

    @Override
    public final void c(ArrayList permissions, boolean flag) {
        switch (mode) {
            case 0:
                AppUtils.showRationaleDialog(fragment.O(), (String) holder.element, new NotePermissionSettingsAction(fragment, permissions, 0));
                return;
            case 1:
                // A new holder carries the context so that AppSettingsAction can read it later.
                R3.o_2 local2 = new R3.o_2();
                Context context = fragment.O();
                local2.a = context;
                AppUtils.showRationaleDialog(context, (String) holder.element, new AppSettingsAction(local2, 1));
                return;
            default:
                R3.o_2 local = new R3.o_2();
                local.a = fragment.O();
                Runnable runnable = fragment.pendingAction;
                // The posted runnable is taken off mainHandler before the field is cleared, so it
                // neither fires later nor runs again from f.
                if (runnable != null) fragment.mainHandler.removeCallbacks(runnable);
                fragment.pendingAction = null;
                // The pending action is dropped even when flag is false and no dialog is shown.
                if (flag) {
                    AppUtils.showRationaleDialog((Context) local.a, (String) holder.element, new PermissionSettingsAction(local, permissions, 0));
                }
                return;
        }
    }

    @Override
    public final void f(ArrayList permissions, boolean flag) {
        switch (mode) {
            case 0:
                if (flag) {
                    MobclickAgent.onEvent(fragment.O(), "note_tool_voice");
                    // NewNoteAction with 9 is handed to runAfterClearFocus, right after the
                    // analytics event is recorded.
                    fragment.runAfterClearFocus(new NewNoteAction(9, fragment));
                }
                return;
            case 1:
                // Mode 1 ignores flag.
                Intent intent = new Intent(fragment.O(), AddOrModifyReminderActivity.class);
                Note note = fragment.paramNoteWithCategories.getNote();
                long l = 0L;
                if (note != null) {
                    l = note.getWarnTime();
                } else {
                    // With no note, l becomes 0 minus 1, which is -1.
                    l -= 1L;
                }
                intent.putExtra("reminderDateTimestamp", l);
                androidx.activity.result.ActivityResultLauncher l2 = fragment.audioLauncher;
                // A null launcher ends in the R3.h_2.l call and throw null, so no activity starts.
                if (l2 != null) {
                    l2.launch(intent);
                    return;
                }
                R3.h_2.l("warnTimeModifyLaunch");
                throw null;
            default:
                if (flag) {
                    Runnable runnable = fragment.pendingAction;
                    if (runnable != null) runnable.run();
                    fragment.pendingAction = null;
                }
                return;
        }
    }

    public NotePermissionCallback(NewNoteFragment fragment, kotlin.jvm.internal.Ref.ObjectRef holder, int i) {
        this.mode = i;
        this.fragment = fragment;
        this.holder = holder;
    }
}
