// Stand-in for appcompat's androidx.appcompat.view.menu.MenuWrapperICS under its renamed name.
package menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuWrapperICS;

public class MenuWrapper extends MenuWrapperICS {
    public MenuWrapper(Context context, InternalMenu menu) {
        super(context, menu);
    }
}
