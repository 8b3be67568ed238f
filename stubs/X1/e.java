// Stand-in for Material's com.google.android.material.navigation.NavigationBarMenuView under its short name, with the
// members its bottom-navigation subclass reads: the menu, the label visibility mode (-1 auto) and the selected item.
package X1;

import android.content.Context;
import android.view.ViewGroup;

import g.m_2;

public abstract class e extends ViewGroup {
    public m_2 menu;
    public int labelVisibilityMode = -1;
    public int selectedItemPosition;

    public e(Context context) {
        super(context);
        menu = new m_2(context);
    }

    public m_2 getMenu() {
        return menu;
    }

    public int getLabelVisibilityMode() {
        return labelVisibilityMode;
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }
}
