package android.support.v7.widget;

import android.content.Context;

/** Stand-in for the support library's RecyclerView: androidx's (refresh-layout-kernel tests views against it, calls fling). */
public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerView(Context context) {
        super(context);
    }
}
