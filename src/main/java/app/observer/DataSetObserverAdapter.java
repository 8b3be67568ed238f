package app.observer;

import app.notebook.HomeTabNavigatorAdapter;

import android.database.DataSetObserver;

import h.A0_2;
import h.U0_2;
import net.lucode.hackware.magicindicator.NavigatorHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/** Data set observer shared by several owners; {@code kind} selects how the target reacts. */
public final class DataSetObserverAdapter extends DataSetObserver {
    public final int kind;
    public final Object target;

    public DataSetObserverAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onChanged() {
        switch (kind) {
            case 0: {
                U0_2 instance = (U0_2) target;
                // a is set before observers are notified, so they read the updated flag.
                instance.a = true;
                instance.notifyDataSetChanged();
                break;
            }
            case 1: {
                A0_2 dialog = (A0_2) target;
                // show() runs again only while the popup is already showing, so a data change never opens
                // a closed popup.
                if (dialog.isShowing()) {
                    dialog.show();
                }
                break;
            }
            default: {
                CommonNavigator presenter = (CommonNavigator) target;
                NavigatorHelper meta = presenter.mNavigatorHelper;
                // The count is reset from the titleIds length and both caches are cleared before
                // refresh, so no entry from the old data survives.
                meta.setTotalCount(((HomeTabNavigatorAdapter) presenter.mAdapter).titleIds.length);
                presenter.init();
                break;
            }
        }
    }

    @Override
    public void onInvalidated() {
        // Kinds other than 0 and 1 ignore invalidation.
        switch (kind) {
            case 0: {
                U0_2 managed = (U0_2) target;
                managed.a = false;
                managed.notifyDataSetInvalidated();
                break;
            }
            case 1:
                ((A0_2) target).dismiss();
                break;
        }
    }
}
