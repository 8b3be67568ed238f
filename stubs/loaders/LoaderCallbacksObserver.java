// Stand-in for loader's LoaderManagerImpl.LoaderObserver (package-private there) under its renamed name: whether data
// was delivered to the callbacks.
package loaders;

public class LoaderCallbacksObserver {
    public boolean deliveredData;
}
