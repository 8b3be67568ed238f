/*
 * Serves every settings row from one class, with the row chosen by the kind fixed at construction.
 * Each click first reads the fragment's context. It then asks for MANAGE_EXTERNAL_STORAGE and
 * passes the outcome to a callback, hands a destination ID to the fragment's navigator target, or
 * opens a policy page by index.
 */
package fragments;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.lanvoro.ValueRef;
import app.log.TaggedHolder;
import app.memo.callbacks.ActionLambda;
import app.permission.PermissionRequest;
import app.util.SharedHelper;

import R3.m_2;
import R3.o_2;

import W.C_2;

import cn.syvavel.memo.R;
import cn.syvavel.memo.featureui.settings.SettingsFragment;

/**
 * Click handler of the settings rows; kind picks the row: 0 backup, 1 back, 2 restore, 3 rubbish
 * bin, 4 feedback, 5 privacy policy, 6 user agreement.
 */
public final class SettingsClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final int kind;

    public SettingsClickListener(SettingsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SettingsFragment fragment = this.fragment;
        // Runs before the switch, so every kind needs the fragment attached; requireContext throws
        // IllegalStateException otherwise.
        Context context = fragment.requireContext();
        switch (kind) {
            case 0: {
                // Granted: SharedHelper.f shows the backup dialog; refused: SharedHelper.c explains.
                PermissionRequest request = new PermissionRequest(context);
                request.addPermission("android.permission.MANAGE_EXTERNAL_STORAGE");
                request.request(new SharedHelper(30, fragment));
                return;
            }
            case 1:
                // Navigates up.
                SharedHelper.clearImageCache(fragment);
                return;
            case 2: {
                // Granted: ActionLambda (default kind) shows the restore list and enables the row
                // again; refused: TaggedHolder explains.
                o_2 rowRef = new o_2();
                // The clicked view must be an AppCompatTextView or this cast throws; rowRef keeps
                // it so the restore callback can reach the row.
                rowRef.a = (AppCompatTextView) view;
                ActionLambda showList = new ActionLambda(new m_2(), fragment, rowRef, 3);
                ValueRef runRef = new ValueRef();
                // Each run of this Runnable calls showList with Boolean.TRUE; runRef carries it
                // into the TaggedHolder given to the permission request.
                runRef.a = (Runnable) () -> showList.invoke(Boolean.TRUE);
                PermissionRequest request = new PermissionRequest(context);
                request.addPermission("android.permission.MANAGE_EXTERNAL_STORAGE");
                request.request(new TaggedHolder(runRef, 30, fragment));
                return;
            }
            case 3:
                // The navigator's target is cast to C_2, which throws ClassCastException if it
                // holds another type; case 4 relies on the same cast.
                com.bumptech.glide.d_2.o(fragment).k(R.id.rubbishFragment, null, (C_2) fragment.getNavigator().target);
                return;
            case 4:
                com.bumptech.glide.d_2.o(fragment).k(R.id.feedbackFragment, null, (C_2) fragment.getNavigator().target);
                return;
            case 5:
                SharedHelper.openPolicy(context, 0);
                return;
            // Catches kind 6 and any other value outside 0 to 5, all opening policy index 1.
            default:
                SharedHelper.openPolicy(context, 1);
        }
    }
}
