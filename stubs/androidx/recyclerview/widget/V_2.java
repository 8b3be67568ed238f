package androidx.recyclerview.widget;

import android.view.ViewGroup;

import java.util.List;

/**
 * Stand-in for recyclerview's RecyclerView.Adapter under its short name and members: a() =
 * getItemCount, c = getItemViewType, e / f = onBindViewHolder (f with payloads), g =
 * onCreateViewHolder; field a = its observers (a.b() = notifyDataSetChanged). A real Adapter.
 */
public abstract class V_2 extends RecyclerView.Adapter<x0> {
    public final Observers a = new Observers();

    public abstract int a();

    public int c(int position) {
        return 0;
    }

    public abstract void e(x0 holder, int position);

    public void f(x0 holder, int position, List payloads) {
        e(holder, position);
    }

    public abstract x0 g(ViewGroup parent, int viewType);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public final void onBindViewHolder(x0 holder, int position) {
        e(holder, position);
    }

    @Override
    public final void onBindViewHolder(x0 holder, int position, List<Object> payloads) {
        f(holder, position, payloads);
    }

    @Override
    public final x0 onCreateViewHolder(ViewGroup parent, int viewType) {
        return g(parent, viewType);
    }

    /** The adapter's observers: b() tells them the whole data set changed. */
    public final class Observers {
        public void b() {
            notifyDataSetChanged();
        }
    }
}
