package androidx.recyclerview.widget;

import android.view.View;

/** Stand-in for recyclerview's RecyclerView.ViewHolder under its short name: field a = itemView. A real ViewHolder. */
public abstract class x0 extends RecyclerView.ViewHolder {
    public final View a;

    public x0(View itemView) {
        super(itemView);
        this.a = itemView;
    }
}
