/*
 * No-argument callbacks for the splash flow. Mode 0 builds and returns a PrefsWrapper over the
 * showprivacy preferences. Mode 1 navigates on, and any other mode sends handler message 0 after
 * splashDelayMillis. SplashDelayTask passes modes 1 and 2 to restoreOldData as continuations.
 */
package app.launch;

import android.content.Context;
import android.content.SharedPreferences;

import cn.syvavel.memo.featureui.SplashActivity;

import app.prefs.PrefsWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SplashInitLambda extends Lambda implements Function0 {
    public final SplashActivity activity;
    public final int mode;

    public SplashInitLambda(SplashActivity splashActivity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = splashActivity;
    }

    public final Object invoke() {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        SplashActivity splashActivity = this.activity;
        switch (i) {
            case 0:
                SharedPreferences sharedPreferences = splashActivity.getSharedPreferences("showprivacy", Context.MODE_PRIVATE);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
                // A new wrapper is built on each call.
                return new PrefsWrapper(sharedPreferences);
            case 1:
                // Value unused; the read only touches the class.
                int flag = SplashActivity.DEFAULT_ZERO;
                splashActivity.navigateNext();
                return unit;
            default:
                splashActivity.handler.sendEmptyMessageDelayed(0, splashActivity.splashDelayMillis);
                return unit;
        }
    }
}
