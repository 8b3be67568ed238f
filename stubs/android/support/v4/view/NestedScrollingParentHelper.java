package android.support.v4.view;

import android.view.ViewGroup;

/** Stand-in for the support library's NestedScrollingParentHelper: androidx.core's, which has the same members. */
public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
