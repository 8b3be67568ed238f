package app.tasks2;

import android.content.Context;
import android.content.SharedPreferences;

import app.memo.callbacks.HomeActionLambda;
import app.prefs.PrefsWrapper;
import app.util.FragmentNavigation;

import cn.syvavel.memo.featureui.settings.SettingsFragment;
import cn.syvavel.memo.featureui.settings.feedback.FeedbackFragment;

import com.umeng.analytics.MobclickAgent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

/**
 * TEMPORARY build scaffold, not a stand-in: the settings part of src/main/java/app/tasks2/SwitchTask.kt (tag 1: the
 * lock-password row; tag 3: the feedback screen's back), copied as it stands, in Java, so the settings screens build
 * before the rest of that class does. Delete this file when app/tasks2/SwitchTask.kt joins sources.list.
 */
public final class SwitchTask implements Function0<Object> {
    private final int tag;
    private final Object payload;

    public SwitchTask(int tag, Object payload) {
        this.tag = tag;
        this.payload = payload;
    }

    @Override
    public Object invoke() {
        if (tag == 1) {
            SettingsFragment r = (SettingsFragment) payload;
            MobclickAgent.onEvent(r.requireContext(), "setting_lock");
            Context ctx = r.requireContext();
            // The wrapper is held in a Ref so the callback sees the same instance created here.
            Ref.ObjectRef<PrefsWrapper> wrapperRef = new Ref.ObjectRef<>();
            // Mode 0 is Context.MODE_PRIVATE.
            SharedPreferences shared = ctx.getSharedPreferences("note_share_pref", 0);
            PrefsWrapper wrappered = new PrefsWrapper(shared);
            wrapperRef.element = wrappered;
            // An unset "encrypt_pwd" reads as the empty default, never null.
            wrappered.readAsync("encrypt_pwd", "", new HomeActionLambda(ctx, 15, wrapperRef));
            return Unit.INSTANCE;
        }
        FeedbackFragment r = (FeedbackFragment) payload;
        // reading the lateinit navigator fails fast when it was never injected
        r.getClass();
        FragmentNavigation.close(r);
        return Unit.INSTANCE;
    }
}
