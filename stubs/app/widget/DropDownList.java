package app.widget;

import android.content.Context;
import android.widget.ListView;

/**
 * Stand-in for appcompat's DropDownListView under a renamed name: a list whose hover runnable
 * refreshes its drawable state.
 */
public class DropDownList extends ListView {
    public Runnable hoverRunnable;

    public DropDownList(Context context) {
        super(context);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
    }
}
