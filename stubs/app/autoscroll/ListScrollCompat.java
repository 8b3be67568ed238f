package app.autoscroll;

import android.widget.ListView;

/**
 * Stand-in for androidx.core's ListViewCompat.scrollListBy under a renamed name: hands on to it.
 */
public final class ListScrollCompat {
    private ListScrollCompat() {
    }

    public static void scrollListBy(ListView listView, int y) {
        androidx.core.widget.ListViewCompat.scrollListBy(listView, y);
    }
}
