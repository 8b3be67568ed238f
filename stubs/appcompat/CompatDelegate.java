// Stand-in for appcompat's androidx.appcompat.app.AppCompatDelegateImpl under its renamed name, with the members its
// action-mode callback reads (package-private there): the window, sub-decor, action mode, its bar view, popup and
// fade animator; updateBackCallback has nothing to update before API 33.
package appcompat;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;

import actionmode.SupportActionMode;
import viewcompat.PropertyAnimatorHandle;

public class CompatDelegate {
    public Window window;
    public ViewGroup subDecor;
    public SupportActionMode actionMode;
    public View actionModeView;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    public PropertyAnimatorHandle fadeAnimator;

    public void updateBackCallback() {
    }
}
