// Stand-in for appcompat's androidx.appcompat.view.SupportActionModeWrapper under its renamed name: the platform
// ActionMode over a support one.
package actionmode;

import android.content.Context;

import androidx.appcompat.view.SupportActionModeWrapper;

public class ActionModeWrapper extends SupportActionModeWrapper {
    public ActionModeWrapper(Context context, SupportActionMode supportActionMode) {
        super(context, supportActionMode);
    }
}
