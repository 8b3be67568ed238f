package provider;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/** Stand-in for lifecycle's androidx.lifecycle.ViewModelProvider under a name the code uses (a subclass). */
public final class ClipDataLegacy extends ViewModelProvider {
    public ClipDataLegacy(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    public ClipDataLegacy(ViewModelStore store, ViewModelProvider.Factory factory) {
        super(store, factory);
    }
}
