// Stand-in for fragment's androidx.fragment.app.FragmentHostCallback under its renamed use: b is the host activity.
package fragmentcallbacks;

import appcompat.CompatActivity;

public class FragmentHost {
    public CompatActivity b;
}
