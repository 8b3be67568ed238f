/*
 * Swaps a row from its text view to its category input layout. Mode 0 also logs and sends the
 * analytics event folder_new with the text view's context. Every other mode only hides the text
 * view (GONE) and shows the layout (VISIBLE). hold wraps any object in a new holder, so views can
 * be passed to the holder-based constructors.
 */
package app.newnote.callbacks;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.umeng.analytics.MobclickAgent;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ShowCategoryInputLambda extends Lambda implements Q3.a_2 {
    @Override
    public final Object a() {
        switch (mode) {
            case 0:
                Log.i("test", "newCategories ...");
                R3.o_2 holder = this.holder;
                // The context comes from the text view, so holder.a must be set before this runs.
                Context ctx = ((AppCompatTextView) holder.a).getContext();
                R3.h_2.e(ctx, "getContext(...)");
                MobclickAgent.onEvent(ctx, "folder_new");
                ((AppCompatTextView) holder.a).setVisibility(8);
                ((LinearLayout) listHolder.a).setVisibility(0);
                return Unit.INSTANCE;

            default:
                ((AppCompatTextView) this.holder.a).setVisibility(8);
                ((LinearLayout) listHolder.a).setVisibility(0);
                return Unit.INSTANCE;
        }
    }

    public final int mode;
    public final R3.o_2 holder;
    public final R3.o_2 listHolder;

    public ShowCategoryInputLambda(R3.o_2 holder, R3.o_2 listHolder, int type) {
        super(0);

        this.mode = type;
        this.holder = holder;
        this.listHolder = listHolder;
    }

    /**
     * The row's views themselves, each put in a holder.
     */
    public ShowCategoryInputLambda(AppCompatTextView textView, LinearLayout inputLayout, int type) {
        this(hold(textView), hold(inputLayout), type);
    }

    public static R3.o_2 hold(Object view) {
        R3.o_2 holder = new R3.o_2();
        // Each call makes a fresh holder; no holder is shared between calls.
        holder.a = view;
        return holder;
    }
}
