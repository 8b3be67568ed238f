/*
 * Serves two roles for the category manager screen, chosen by which constructor built it. As an
 * insets listener it sets a view's height from the window insets plus a dimension resource. As a
 * switch callback it starts the password step for the lock switch. binding's value field holds the
 * sized view in the first role and the FSwitchButton in the second. The two constructors differ
 * only in argument order.
 */
package app.notebook;

import F.u_2;
import F.x0;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.prefs.PrefsWrapper;
import app.ui.util.StoredPasswordAction;

import callback.Callback;

import cn.syvavel.common.widget.switchbutton.FSwitchButton;

import cn.syvavel.memo.featureui.home.notebook.CategoryManagerFragment;

import x.c_2;

public final class CategoryInsetsListener implements Callback, u_2 {

    public final R3.o_2 binding;
    public final CategoryManagerFragment fragment;

    public CategoryInsetsListener(R3.o_2 ref, CategoryManagerFragment fragment) {
        this.binding = ref;
        this.fragment = fragment;
    }

    @Override
    public x0 k(View v, x0 insets) {
        R3.h_2.f(v, "v");
        c_2 barInsets = insets.a.f(7);
        R3.h_2.e(barInsets, "getInsets(...)");
        ViewGroup.LayoutParams layoutParams = ((View) this.binding.a).getLayoutParams();
        // The height is the inset component plus the dimension, truncated to int; for example, an
        // inset of 24 px plus a 56.0 px dimension gives 80. The old height is replaced rather than
        // added to, so repeated inset dispatches do not accumulate.
        layoutParams.height = (int) ((float) barInsets.b + this.fragment.m().getDimension(2131165271));
        ((View) this.binding.a).setLayoutParams(layoutParams);
        return x0.b;
    }

    public CategoryInsetsListener(CategoryManagerFragment fragment, R3.o_2 ref) {
        this.fragment = fragment;
        this.binding = ref;
    }

    /**
     * The lock switch was turned (binding holds the switch): the stored password is read, then set
     * (none stored yet) or asked for; EncryptSwitchAction applies the outcome.
     */
    @Override
    public void onCheckedChanged(boolean checked, FSwitchButton view) {
        Context context = this.fragment.O();
        // The ObjectRef lets StoredPasswordAction reach the same PrefsWrapper later, after the
        // asynchronous read finishes.
        kotlin.jvm.internal.Ref.ObjectRef prefsRef = new kotlin.jvm.internal.Ref.ObjectRef();
        PrefsWrapper prefs = new PrefsWrapper(context.getSharedPreferences("note_share_pref", Context.MODE_PRIVATE));
        prefsRef.element = prefs;
        // StoredPasswordAction receives the inverted flag, while EncryptSwitchAction keeps the new
        // checked state so it can choose which value to write once the password step reports back.
        prefs.readAsync("encrypt_pwd", "", new StoredPasswordAction(context, !checked, new EncryptSwitchAction(checked, this.fragment, this.binding), prefsRef));
    }
}
