package app.activity;

import android.view.Menu;
import android.view.Window;

/**
 * Stand-in for appcompat's ToolbarActionBar under a renamed name: the window callback that fills the
 * options menu, and the menu it fills.
 */
public final class OptionsMenu {
    public final Window.Callback windowCallback;
    public final Menu menu;

    public OptionsMenu(Window.Callback windowCallback, Menu menu) {
        this.windowCallback = windowCallback;
        this.menu = menu;
    }

    public Menu obtainMenu() {
        return menu;
    }
}
