/*
 * Applies the outcome of the password step that starts when the lock switch changes. encrypted is
 * the switch's new checked state. The fragment supplies the category to update, and holder holds
 * the FSwitchButton to flip back when the step is cancelled or fails.
 */
package app.notebook;

import android.util.Log;

import cn.syvavel.common.widget.switchbutton.FSwitchButton;
import cn.syvavel.memo.database.bean.Category;
import cn.syvavel.memo.featureui.home.notebook.CategoryManagerFragment;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class EncryptSwitchAction extends Lambda implements Q3.l_2 {

    public final boolean encrypted;

    public final CategoryManagerFragment fragment;

    public final R3.o_2 holder;

    public EncryptSwitchAction(boolean encrypted, CategoryManagerFragment fragment, R3.o_2 holder) {
        super(1);
        this.encrypted = encrypted;
        this.fragment = fragment;
        this.holder = holder;
    }

    @Override
    public final Object c(Object state) {
        // state must be a Number. 0 (cancel) and 2 (a wrong password) put the switch back. 1
        // writes "11" or "0" to the category according to encrypted. Any other value is only
        // logged.
        int i = ((Number) state).intValue();
        // Both log lines go to tag "test3" at info level and have no effect on the result.
        String msg = "1 checked : " + this.encrypted;
        R3.h_2.f(msg, "msg");
        Log.i("test3", msg);
        switch (i) {
            case 0:
            case 2: {
                FSwitchButton checkboxEncrypt = (FSwitchButton) this.holder.a;
                // The current state is inverted rather than set to !encrypted, so this undoes the
                // user's flip only if the switch has not moved since.
                checkboxEncrypt.setChecked(!checkboxEncrypt.isChecked(), false, false);
                break;
            }
            case 1: {
                String msg2 = "2 checked : " + this.encrypted;
                R3.h_2.f(msg2, "msg");
                Log.i("test3", msg2);
                if (this.encrypted) {
                    // With no "params_item" argument the category is null and nothing is updated,
                    // yet the switch keeps its new position.
                    Category category = this.fragment.getCategory();
                    if (category != null) {
                        category.set_encrypted("11");
                    }
                } else {
                    Category category = this.fragment.getCategory();
                    if (category != null) {
                        category.set_encrypted("0");
                    }
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
