// Stand-in for loader's LoaderManagerImpl.LoaderInfo (package-private there) under its renamed name: a loader by id
// with its loader and the observer that delivers its data; mData / mActiveCount are its LiveData's value and active
// observer count (package-private in lifecycle).
package loaders;

import app.newnote.callbacks.ScreenshotLoader;

public class LoaderEntry {
    public int id;
    public ScreenshotLoader loader;
    public LoaderCallbacksObserver observer;
    public Object mData = LiveData.NOT_SET;
    public int mActiveCount;
}
