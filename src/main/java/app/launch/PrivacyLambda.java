/*
 * One-argument callbacks that drive the splash privacy prompt, with mode choosing the step. Any
 * mode other than 0 and 1 receives whether the prompt must show. If it must, it initialises data
 * and shows a dialog that links both policy titles and whose buttons feed mode 1. If not, it
 * initialises data and schedules SplashDelayTask kind 0 after 200 ms. Mode 1 takes the button
 * result: true writes showedPrivcy as false with mode 0 as the callback, and false finishes the
 * activity. Mode 0 schedules SplashDelayTask kind 1 after 200 ms.
 */
package app.launch;

import android.text.Spanned;
import android.text.SpannableString;

import cn.syvavel.memo.featureui.SplashActivity;

import app.dialog.MessageDialogBuilder;

import app.ui.util.DialogActionListener;

import app.prefs.PrefsWrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrivacyLambda extends Lambda implements Function1 {
    public final SplashActivity activity;
    public final int mode;

    public PrivacyLambda(SplashActivity splashActivity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = splashActivity;
    }

    public final Object invoke(Object obj) {
        int i = this.mode;
        SplashActivity splashActivity = this.activity;
        switch (i) {
            case 0:
                ((Boolean) obj).getClass();
                splashActivity.handler.postDelayed(new SplashDelayTask(splashActivity, 1), 200L);
                return Unit.INSTANCE;
            case 1:
                if (((Boolean) obj).booleanValue()) {
                    ((PrefsWrapper) splashActivity.prefsProvider.invoke()).writeAsync("showedPrivcy", Boolean.FALSE, new PrivacyLambda(splashActivity, 0));
                } else {
                    splashActivity.finish();
                }
                return Unit.INSTANCE;
            default:
                if (((Boolean) obj).booleanValue()) {
                    SplashActivity.initInnerData(splashActivity);
                    String string = splashActivity.getResources().getString(2131886527);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String string2 = splashActivity.getResources().getString(2131886497);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    String string3 = splashActivity.getResources().getString(2131886449);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    SpannableString spannableString = new SpannableString(string3);
                    // Link the two policy titles where they occur in the message.
                    int start = Z3.h_2.X(string3, string, 0, false, 4);
                    // The end is exclusive. For example, a title found at index 10 with 6
                    // characters gives a span from 10 to 16.
                    int length = string.length() + start;
                    int start2 = Z3.h_2.X(string3, string2, 0, false, 4);
                    int length2 = string2.length() + start2;
                    // Text inserted at either edge does not join the link.
                    spannableString.setSpan(new PolicyLinkSpan(splashActivity, 0), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new PolicyLinkSpan(splashActivity, 1), start2, length2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // One mode-1 listener serves both buttons, and the first DialogActionListener
                    // argument tells them apart.
                    PrivacyLambda listener = new PrivacyLambda(splashActivity, 1);
                    MessageDialogBuilder messageDialogBuilder = new MessageDialogBuilder(splashActivity);
                    messageDialogBuilder.setTitle(2131886450);
                    messageDialogBuilder.message = spannableString;
                    messageDialogBuilder.linkifyMessage = true;
                    messageDialogBuilder.cancelable = false;
                    messageDialogBuilder.setPositiveButton(2131886440, new DialogActionListener(0, listener));
                    messageDialogBuilder.setNegativeButton(2131886500, new DialogActionListener(1, listener));
                    messageDialogBuilder.show();
                } else {
                    // The no-prompt path still initialises data, so both branches run
                    // initInnerData before the flow moves on.
                    SplashActivity.initInnerData(splashActivity);
                    splashActivity.handler.postDelayed(new SplashDelayTask(splashActivity, 0), 200L);
                }
                return Unit.INSTANCE;
        }
    }
}
