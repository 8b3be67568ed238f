/*
 * Resizes and pads views when window insets arrive, with one class serving ChangePaperActivity,
 * NewNoteFragment and RubbishFragment. Each constructor records its host type in switchingField
 * and keeps two ObjectRef holders. The views inside those holders are read only when onApplyInsets
 * runs, so the holders must be filled by then. onApplyInsets picks a branch by that number and
 * reads one Insets value from args. It grows a bar's height by a dimension resource plus field b
 * of the insets, adds field d to some view's bottom padding, and returns the same
 * WindowInsetsCompat constant in every branch.
 */
package app.newnote.callbacks;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.graphics.Insets;
import app.insets.ContentListener;
import app.insets.WindowInsetsCompat;
import app.lanvoro.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import cn.syvavel.memo.featureui.home.newnote.ChangePaperActivity;
import cn.syvavel.memo.featureui.home.newnote.NewNoteFragment;
import cn.syvavel.memo.featureui.settings.RubbishFragment;

public final class AppBarInsetsListener implements ContentListener {
    /**
     * Set only by the constructors, to 0, 1 or 2; any value other than 0 and 1 takes the
     * RubbishFragment branch.
     */
    public final int switchingField;
    /**
     * Each element is read on every inset pass rather than at construction, so a view placed in
     * the holder later is still the one resized.
     */
    public final ObjectRef primaryViewRef;
    public final ObjectRef secondaryViewRef;
    /**
     * Cast back to the type that matches switchingField, so a host and number that disagree fail
     * with ClassCastException.
     */
    public final Object host;

    /**
     * Parameter order alone tells the three constructors apart, and each one fixes switchingField
     * for its host type.
     */
    public AppBarInsetsListener(RubbishFragment fragment, ObjectRef primaryViewRef, ObjectRef secondaryViewRef) {
        switchingField = 2;
        this.host = fragment;
        this.primaryViewRef = primaryViewRef;
        this.secondaryViewRef = secondaryViewRef;
    }

    public AppBarInsetsListener(ObjectRef primaryViewRef, ObjectRef secondaryViewRef, NewNoteFragment newNoteFragment) {
        switchingField = 1;
        this.primaryViewRef = primaryViewRef;
        this.secondaryViewRef = secondaryViewRef;
        this.host = newNoteFragment;
    }

    public AppBarInsetsListener(ObjectRef primaryViewRef, ChangePaperActivity activity, ObjectRef secondaryViewRef) {
        switchingField = 0;
        this.primaryViewRef = primaryViewRef;
        this.host = activity;
        this.secondaryViewRef = secondaryViewRef;
    }

    @Override
    public final WindowInsetsCompat onApplyInsets(View topView, WindowInsetsCompat args) {

        switch (switchingField){
            case 0:
            {
                ChangePaperActivity activity = (ChangePaperActivity) this.host;
                Intrinsics.f(topView, "v");
                Insets insets = args.a.f(7);
                Intrinsics.e(insets, "getInsets(...)");
                ViewGroup.LayoutParams layoutParams = ((View) primaryViewRef.element).getLayoutParams();
                // Height is the dimension in pixels plus field b, truncated to int; for example
                // 56.0 plus 24 gives 80.
                layoutParams.height = (int) (activity.getResources().getDimension(2131165271) + insets.b);
                ((View) primaryViewRef.element).setLayoutParams(layoutParams);
                View paddedView = (View) secondaryViewRef.element;
                // Only the bottom padding changes; left, top and right are read back so they keep
                // their current values.
                paddedView.setPadding(paddedView.getPaddingLeft(), paddedView.getPaddingTop(), paddedView.getPaddingRight(), insets.d);
                return WindowInsetsCompat.b;
            }

            case 1:
            {
                NewNoteFragment newNoteFragment = (NewNoteFragment) this.host;
                Intrinsics.f(topView, "v");
                Insets f = args.a.f(7);
                Intrinsics.e(f, "getInsets(...)");
                int i = f.d;
                // Top padding is forced to 0 while the bottom takes field d, so any top padding
                // from the layout is dropped.
                topView.setPadding(topView.getPaddingLeft(), 0, topView.getPaddingRight(), i);
                String logTag = NewNoteFragment.TAG;
                // Stays 0 when the bar's layout params carry no margins; this value, the padding
                // and the Y position feed only the log line.
                int buttonBarHeight = 0;
                ViewGroup.LayoutParams layoutParams = ((View) primaryViewRef.element).getLayoutParams();
                ViewGroup.MarginLayoutParams layoutMarginParams;
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    layoutMarginParams = (ViewGroup.MarginLayoutParams) layoutParams;
                } else {
                    layoutMarginParams = null;
                }
                if (layoutMarginParams != null) {
                    buttonBarHeight = layoutMarginParams.bottomMargin;
                }
                int paddingBottom = ((View) primaryViewRef.element).getPaddingBottom();
                float y = ((View) primaryViewRef.element).getY();
                Log.i(logTag, "fuck inset:" + f + " menuLayout :" + buttonBarHeight + " , " + paddingBottom + " , " + y);
                ViewGroup.LayoutParams layoutParams1 = ((View) secondaryViewRef.element).getLayoutParams();
                // Same height rule as branch 0, but applied to the secondaryViewRef view instead
                // of the primary one.
                layoutParams1.height = (int) (newNoteFragment.m().getDimension(2131165271) + f.b);
                ((View) secondaryViewRef.element).setLayoutParams(layoutParams1);
                return WindowInsetsCompat.b;
            }

            default:
            {
                RubbishFragment fragment = (RubbishFragment) this.host;
                Intrinsics.f(topView, "v");
                Insets f = args.a.f(7);
                Intrinsics.e(f, "getInsets(...)");
                // Here topView itself is the bar whose height grows, unlike the other two
                // branches.
                ViewGroup.LayoutParams layoutParams = topView.getLayoutParams();
                layoutParams.height = (int) (fragment.m().getDimension(2131165271) + f.b);
                topView.setLayoutParams(layoutParams);
                // The element must be a RecyclerView, or the cast throws ClassCastException.
                View listView = (RecyclerView) primaryViewRef.element;
                int paddingLeft = listView.getPaddingLeft();
                int paddingTop = ((RecyclerView) primaryViewRef.element).getPaddingTop();
                int paddingRight = ((RecyclerView) primaryViewRef.element).getPaddingRight();
                int bottomInset = f.d;
                listView.setPadding(paddingLeft, paddingTop, paddingRight, bottomInset);
                View tableView = (TableLayout) secondaryViewRef.element;
                // The table's bottom padding adds a second dimension resource to field d; for
                // example d = 48 and a resource of 16.0 give 64.
                tableView.setPadding(tableView.getPaddingLeft(), ((TableLayout) secondaryViewRef.element).getPaddingTop(),
                        ((TableLayout) secondaryViewRef.element).getPaddingRight(), bottomInset + (int) fragment.m().getDimension(2131166028));
                return WindowInsetsCompat.b;
            }
        }
    }
}
