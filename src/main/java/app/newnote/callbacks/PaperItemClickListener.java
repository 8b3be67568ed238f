/*
 * Marks a PaperItem as chosen when its view is clicked, shows a fixed drawable in the held
 * ImageView, and passes the item to the UiCallback kept in callback.data. Both mode branches do
 * the same steps, so mode does not change the result.
 */
package app.newnote.callbacks;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import app.ui.callbacks.UiCallback;

import cn.syvavel.memo.domain.bean.PaperItem;

public final class PaperItemClickListener implements View.OnClickListener {
    public final int mode;
    public final PaperItem item;
    /**
     * Its a field must hold the ImageView that gets the new drawable.
     */
    public final R3.o_2 holder;
    public final View view;
    public final RowBinder callback;

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                PaperItem target = item;
                R3.h_2.f(target, "$item");
                View n = view;
                R3.h_2.f(n, "$this_with");

                target.setChoosed(true);
                ImageView img = (ImageView) holder.a;
                // The drawable comes from the row view's context, not from the ImageView's.
                Drawable drawable = n.getContext().getDrawable(2131230913);
                img.setImageDrawable(drawable);

                ((UiCallback) callback.data).invoke(target);
                return;

            default:
                PaperItem selected = item;
                R3.h_2.f(selected, "$item");
                View n2 = view;
                R3.h_2.f(n2, "$this_with");

                selected.setChoosed(true);
                ImageView img2 = (ImageView) holder.a;
                Drawable drawable2 = n2.getContext().getDrawable(2131230913);
                img2.setImageDrawable(drawable2);

                ((UiCallback) callback.data).invoke(selected);
                return;
        }
    }

    public PaperItemClickListener(PaperItem item, R3.o_2 holder, View view, RowBinder callback, int type) {
        this.mode = type;
        this.item = item;
        this.holder = holder;
        this.view = view;
        this.callback = callback;
    }
}
