package app.menu;

import android.content.Context;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Stand-in for appcompat's MenuBuilder under a renamed name: item updates can be paused while the
 * menu is rebuilt.
 */
public class DeferredMenu extends MenuBuilder {
    public DeferredMenu(Context context) {
        super(context);
    }

    public void pauseItemUpdates() {
        stopDispatchingItemsChanged();
    }

    public void resumeItemUpdates() {
        startDispatchingItemsChanged();
    }
}
