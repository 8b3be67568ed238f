/*
 * A clickable span for the two policy titles in the splash consent text. Kind 0 opens policy page
 * 1 and any other kind opens page 0 through SharedHelper. Both first check that the activity's
 * navigator has been assigned, which ActivityInjector does for splash. Both kinds draw in the
 * paint's link color without an underline.
 */
package app.launch;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.syvavel.memo.featureui.SplashActivity;

import app.util.SharedHelper;

import kotlin.jvm.internal.Intrinsics;

public final class PolicyLinkSpan extends ClickableSpan {
    public final SplashActivity activity;
    public final int kind;

    public PolicyLinkSpan(SplashActivity splashActivity, int kind) {
        this.kind = kind;
        this.activity = splashActivity;
    }

    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "widget");
                SplashActivity splashActivity = this.activity;
                // If injection has not set navigator, the click throws instead of opening a page.
                if (splashActivity.navigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
                SharedHelper.openPolicy(splashActivity, 1);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "widget");
                SplashActivity splashActivity2 = this.activity;
                if (splashActivity2.navigator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navigator");
                    throw null;
                }
                SharedHelper.openPolicy(splashActivity2, 0);
                return;
        }
    }

    public final void updateDrawState(TextPaint textPaint) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                textPaint.setColor(textPaint.linkColor);
                // Drops the underline a ClickableSpan draws by default, keeping only the link
                // color.
                textPaint.setUnderlineText(false);
                return;
            default:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                textPaint.setColor(textPaint.linkColor);
                textPaint.setUnderlineText(false);
                return;
        }
    }
}
