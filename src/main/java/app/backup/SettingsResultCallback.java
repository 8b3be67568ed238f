/*
 * Turns the boolean outcome of a settings action into feedback. Backup (mode 0) and restore (mode
 * 1) log a MobclickAgent event only on success and show a toast either way. The backup toasts use
 * fixed strings, and the restore toasts use string resources through AppUtils.showToast. Other
 * modes log "setting_lock_suc" whatever the outcome.
 */
package app.backup;

import Q3.l_2;

import app.util2.AppUtils;

import android.content.Context;
import android.widget.Toast;

import com.umeng.analytics.MobclickAgent;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** Reports the result of a backup (mode 0), a restore (mode 1) or a lock change (other modes). */
public final class SettingsResultCallback extends Lambda implements l_2 {
    public final Context context;
    public final int mode;

    public SettingsResultCallback(Context context, int mode) {
        super(1);
        this.mode = mode;
        this.context = context;
    }

    @Override
    public Object c(Object result) {
        switch (mode) {
            case 0: {
                // Every mode unboxes the result, so a null result throws before any feedback is
                // given.
                boolean success = (Boolean) result;
                Context context = this.context;
                if (success) {
                    R3.h_2.f(context, "context");
                    MobclickAgent.onEvent(context, "setting_backup_success");
                    Toast.makeText(context, "\u6210\u529f", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "\u5931\u8d25", Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                boolean success = (Boolean) result;
                Context context = this.context;
                if (success) {
                    R3.h_2.f(context, "context");
                    MobclickAgent.onEvent(context, "setting_restore_success");
                    AppUtils.showToast(context, 2131886472);
                } else {
                    AppUtils.showToast(context, 2131886471);
                }
                return Unit.INSTANCE;
            }
            // The result is unboxed but ignored, so a false result still logs the success event.
            default: {
                ((Boolean) result).booleanValue();
                Context context = this.context;
                R3.h_2.f(context, "context");
                MobclickAgent.onEvent(context, "setting_lock_suc");
                return Unit.INSTANCE;
            }
        }
    }
}
