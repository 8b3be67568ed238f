package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * Stand-in for lifecycle's ViewModelProvider under a renamed name, whose get takes the class before
 * the key.
 */
public final class ViewModelLookup extends ViewModelProvider {
    public ViewModelLookup(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    public ViewModel get(Class modelClass, String key) {
        return get(key, modelClass);
    }
}
