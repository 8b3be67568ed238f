// Stand-in for fragment's androidx.fragment.app.FragmentManager as FragmentLifecycleCallbacksDispatcher reads it
// (mParent, mHost and mLifecycleCallbacksDispatcher are package-private there; the dispatcher is app.log.TaggedHolder
// kind 18).
package fragmentcallbacks;

import app.log.TaggedHolder;

public class FragmentManager {
    public Fragment mParent;
    public FragmentHost mHost;
    public TaggedHolder mLifecycleCallbacksDispatcher;
}
