package app.loader;

import androidx.lifecycle.MutableLiveData;

/**
 * The saved screenshot's path, for whoever observes the loader.
 */
public final class ResultLiveData extends MutableLiveData<String> {
}
