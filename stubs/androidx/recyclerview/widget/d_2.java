package androidx.recyclerview.widget;

/**
 * Stand-in for recyclerview's DiffUtil.Callback under its short name and members: a = areContentsTheSame,
 * b = areItemsTheSame, h = getNewListSize, i = getOldListSize; c(callback) is DiffUtil.calculateDiff,
 * and its result's a(updateCallback) is dispatchUpdatesTo. A real DiffUtil.Callback.
 */
public abstract class d_2 extends DiffUtil.Callback {
    public abstract boolean a(int oldItemPosition, int newItemPosition);

    public abstract boolean b(int oldItemPosition, int newItemPosition);

    public abstract int h();

    public abstract int i();

    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return a(oldItemPosition, newItemPosition);
    }

    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return b(oldItemPosition, newItemPosition);
    }

    @Override
    public final int getNewListSize() {
        return h();
    }

    @Override
    public final int getOldListSize() {
        return i();
    }

    public static Diff c(d_2 callback) {
        return new Diff(DiffUtil.calculateDiff(callback));
    }

    /** DiffUtil.DiffResult: a(updateCallback) dispatches the changes. */
    public static final class Diff {
        private final DiffUtil.DiffResult result;

        Diff(DiffUtil.DiffResult result) {
            this.result = result;
        }

        public void a(ListUpdateCallback updateCallback) {
            result.dispatchUpdatesTo(updateCallback);
        }
    }
}
