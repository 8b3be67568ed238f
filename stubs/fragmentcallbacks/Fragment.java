// Stand-in for fragment's androidx.fragment.app.Fragment as its lifecycle-callbacks dispatcher sees it (the members
// it reads are package-private there): getParentFragmentManager returns the manager stand-in.
package fragmentcallbacks;

public class Fragment {
    public FragmentManager parentManager;

    public final FragmentManager getParentFragmentManager() {
        return parentManager;
    }
}
