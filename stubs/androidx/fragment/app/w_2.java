// Stand-in for fragment's androidx.fragment.app.FragmentStateManager under its short name: d is its fragment.
package androidx.fragment.app;

import base.BaseFragment;

public class w_2 {
    public BaseFragment d;
}
