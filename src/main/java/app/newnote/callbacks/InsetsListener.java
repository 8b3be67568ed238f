/*
 * Applies window insets to app bars on three screens and ends a canceled animator. Mode 0 serves
 * ShareNoteActivity, mode 1 serves HomeFragment and any other value serves NoteListFragment. Each
 * branch reads the insets, sets the held app bar's height to a dimension resource plus the b
 * field, and adjusts padding. onCancel ignores mode: it treats holder as an Animator and owner as
 * the canceled operation.
 */
package app.newnote.callbacks;

import android.animation.Animator;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import cn.syvavel.memo.featureui.home.newnote.ShareNoteActivity;
import cn.syvavel.memo.featureui.home.notebook.HomeFragment;
import cn.syvavel.memo.featureui.home.notelist.NoteListFragment;

public final class InsetsListener implements F.u_2, androidx.core.os.CancellationSignal.OnCancelListener {
    public final int mode;
    /**
     * In mode 0 this is an ObjectRef whose element is the app bar View; in other modes it is a
     * holder whose a field is that View. For onCancel it is the Animator.
     */
    public final Object holder;
    public final Object owner;

    @Override
    public F.x0 k(View view, F.x0 insets) {
        switch (mode) {
            case 0:
                kotlin.jvm.internal.Ref.ObjectRef appBarRef = (kotlin.jvm.internal.Ref.ObjectRef) holder;
                androidx.appcompat.app.AppCompatActivity activity = (ShareNoteActivity) owner;

                R3.h_2.f(view, "v");

                // Each branch reads insets.a.f(7) and uses its a, b, c and d fields below.
                x.c_2 bars = insets.a.f(7);
                R3.h_2.e(bars, "getInsets(...)");

                ViewGroup.LayoutParams lp = ((View) appBarRef.element).getLayoutParams();
                float extra = activity.getResources().getDimension(2131165271);
                // The dimension resource plus b, truncated to int: e.g. 56.5f and 24 give 80.
                int totalHeight = (int) (extra + bars.b);
                lp.height = totalHeight;

                String msg = bars + " " + totalHeight;
                R3.h_2.f(msg, "msg");
                Log.i("ssss", msg);

                ((View) appBarRef.element).setLayoutParams(lp);
                // Every branch returns F.x0.b, whatever insets were passed in.
                return F.x0.b;

            case 1:
                R3.o_2 appBarRef2 = (R3.o_2) holder;
                base.BaseFragment fragment = (HomeFragment) owner;

                R3.h_2.f(view, "v");

                x.c_2 sysBars = insets.a.f(7);
                R3.h_2.e(sysBars, "getInsets(...)");

                String msg2 = "insets = " + sysBars + " " + fragment;
                R3.h_2.f(msg2, "msg");
                Log.i("inset", msg2);

                // Left, right and bottom padding take a, c and d; the top padding keeps its
                // current value.
                view.setPadding(sysBars.a, view.getPaddingTop(),
                                sysBars.c, sysBars.d);

                // Same height rule as mode 0 but with a different dimension resource; the bar then
                // also gets a, b and c as its left, top and right padding.
                ViewGroup.LayoutParams lp2 = ((View) appBarRef2.a).getLayoutParams();
                float appBarDim = fragment.m().getDimension(2131165376);
                int appBarHeight = (int) (appBarDim + sysBars.b);
                lp2.height = appBarHeight;

                ((View) appBarRef2.a).setLayoutParams(lp2);

                ((View) appBarRef2.a).setPadding(sysBars.a, sysBars.b,
                                                  sysBars.c, ((View) appBarRef2.a).getPaddingBottom());

                // getHeight() may still show the old height, because new layout params take effect
                // at the next layout pass.
                String msg3 = "appBar height " + ((View) appBarRef2.a).getHeight() + " ,  " + ((View) appBarRef2.a).getPaddingBottom();
                R3.h_2.f(msg3, "msg");
                Log.i("inset", msg3);

                return F.x0.b;

            default:
                R3.o_2 appBarRef3 = (R3.o_2) holder;
                base.BaseFragment fragment2 = (NoteListFragment) owner;

                R3.h_2.f(view, "v");

                x.c_2 navBars = insets.a.f(7);
                R3.h_2.e(navBars, "getInsets(...)");

                // Here the top padding is forced to 0 and the bottom padding becomes d.
                view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), navBars.d);

                ViewGroup.LayoutParams lp3 = ((View) appBarRef3.a).getLayoutParams();
                float targetHeight = fragment2.m().getDimension(2131165271) + navBars.b;
                lp3.height = (int) targetHeight;
                ((View) appBarRef3.a).setLayoutParams(lp3);

                return F.x0.b;
        }
    }

    @Override
    public void onCancel() {
        Animator anim = (Animator) holder;
        Object op = owner;
        String tag = "FragmentManager";

        R3.h_2.f(op, "$operation");

        // end() jumps the animator to its final state instead of leaving it part way through. The
        // message is logged only when FragmentManager logging is on (its isLoggingEnabled test).
        anim.end();

        if (Log.isLoggable(tag, Log.VERBOSE)) {
            Log.v(tag, "Animator from operation " + op + " has been canceled.");
        }
    }

    /**
     * The first argument becomes holder and the third becomes owner.
     */
    public InsetsListener(Object owner, int type, Object owner2) {
        this.mode = type;
        this.holder = owner;
        this.owner = owner2;
    }

    /**
     * Same as calling the general constructor with (appBarRef, 1, fragment).
     */
    public InsetsListener(HomeFragment fragment, R3.o_2 appBarRef) {
        this.mode = 1;
        this.owner = fragment;
        this.holder = appBarRef;
    }
}
