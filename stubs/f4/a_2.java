package f4;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for merged library statics: h is androidx.viewbinding's ViewBindings.findChildViewById, m is Hilt's
 * FragmentGetContextFix.isFragmentGetContextFixDisabled (the fix is on unless the app turns it off; this app does not);
 * s is the app's LiveData observe helper.
 */
public final class a_2 {
    private a_2() {
    }

    public static View h(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static boolean m(Context context) {
        return false;
    }

    /** The app's LiveData observe helper (kept here): the function gets each value the owner's lifecycle lets through. */
    public static void s(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.LiveData liveData, kotlin.jvm.functions.Function1 function) {
        liveData.observe(owner, function::invoke);
    }
}
