/*
 * A Runnable that the splash flow posts to decide whether old data must be restored before moving
 * on. Each kind checks restoredFromOldDB in copy_backup_file. If it is unset, the task calls
 * restoreOldData with a SplashInitLambda that continues afterwards. Otherwise kind 0 sends handler
 * message 0 after splashDelayMillis, and any other kind navigates on at once.
 */
package app.launch;

import android.content.Context;
import cn.syvavel.memo.featureui.SplashActivity;

public final class SplashDelayTask implements Runnable {
    public final SplashActivity activity;
    public final int kind;

    public SplashDelayTask(SplashActivity splashActivity, int kind) {
        this.kind = kind;
        this.activity = splashActivity;
    }

    public final void run() {
        int i = this.kind;
        SplashActivity splashActivity = this.activity;
        switch (i) {
            case 0:
                // Value unused; the read only touches the class.
                int flag = SplashActivity.DEFAULT_ZERO;
                if (!splashActivity.getSharedPreferences("copy_backup_file", Context.MODE_PRIVATE).getBoolean("restoredFromOldDB", false)) {
                    // SplashInitLambda mode 2 performs the same delayed message-0 send as the else
                    // branch, so both paths end the same way.
                    SplashActivity.restoreOldData(splashActivity, new SplashInitLambda(splashActivity, 2));
                    return;
                } else {
                    splashActivity.handler.sendEmptyMessageDelayed(0, splashActivity.splashDelayMillis);
                    return;
                }
            default:
                int flag2 = SplashActivity.DEFAULT_ZERO;
                if (!splashActivity.getSharedPreferences("copy_backup_file", Context.MODE_PRIVATE).getBoolean("restoredFromOldDB", false)) {
                    // Mode 1 navigates on, matching the else branch of this kind.
                    SplashActivity.restoreOldData(splashActivity, new SplashInitLambda(splashActivity, 1));
                    return;
                } else {
                    splashActivity.navigateNext();
                    return;
                }
        }
    }
}
