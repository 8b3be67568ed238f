/*
 * Callbacks for the restore-from-old-database step of the splash flow, each ending by running
 * next. Mode 1 gets whether a restore should happen. If true, it observes the view model's restore
 * result with a mode-0 instance wrapped in ResultLambda. If false, or when subscribing throws, it
 * runs next at once. Mode 0 and any other mode take the restore outcome: true records
 * restoredFromOldDB in the copy_backup_file preferences, and both outcomes then run next.
 * SplashDelayTask reads that flag to skip the restore later.
 */
package app.launch;

import android.content.Context;
import android.util.Log;

import cn.syvavel.memo.featureui.SplashActivity;

import flow.FlowUtils;

import app.memo.callbacks.MemoViewModel;
import app.memo.callbacks.ResultLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RestoreBackupLambda extends Lambda implements Function1 {
    public final SplashActivity activity;
    public final Lambda next;
    public final int mode;

    public RestoreBackupLambda(SplashActivity splashActivity, Function0 next, int mode) {
        super(1);
        this.mode = mode;
        this.activity = splashActivity;
        // next is declared as a Function0 but stored as a Lambda, so any Function0 passed in must
        // also be a Lambda or the cast fails.
        this.next = (Lambda) next;
    }

    public final Object invoke(Object obj) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        Lambda lambdaBase = this.next;
        SplashActivity splashActivity = this.activity;
        switch (i) {
            case 0:
                if (((Boolean) obj).booleanValue()) {
                    // Value unused; the read only touches the class.
                    int flag = SplashActivity.DEFAULT_ZERO;
                    // commit is synchronous, so the flag is stored before next runs.
                    splashActivity.getSharedPreferences("copy_backup_file", Context.MODE_PRIVATE).edit().putBoolean("restoredFromOldDB", true).commit();
                }
                ((Function0) lambdaBase).invoke();
                return unit;
            case 1:
                if (((Boolean) obj).booleanValue()) {
                    try {
                        MemoViewModel memoViewModel = splashActivity.viewModel;
                        if (memoViewModel != null) {
                            // next moves into the mode-0 instance, so on this path it runs when
                            // the restore result arrives, not here.
                            FlowUtils.observe(memoViewModel.restoreResult, splashActivity, new ResultLambda(new RestoreBackupLambda(splashActivity, (Function0) lambdaBase, 0), memoViewModel, 5));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                    } catch (Exception e) {
                        // A failure while subscribing is logged and the flow continues through
                        // next rather than stopping.
                        Log.e("SplashActivity", "restoreDataFromOldDB failed", e);
                        ((Function0) lambdaBase).invoke();
                    }
                } else {
                    ((Function0) lambdaBase).invoke();
                }
                return unit;
            default:
                if (((Boolean) obj).booleanValue()) {
                    int flag2 = SplashActivity.DEFAULT_ZERO;
                    splashActivity.getSharedPreferences("copy_backup_file", Context.MODE_PRIVATE).edit().putBoolean("restoredFromOldDB", true).commit();
                }
                ((Function0) lambdaBase).invoke();
                return unit;
        }
    }
}
