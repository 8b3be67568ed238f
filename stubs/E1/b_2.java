package E1;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/** Stand-in for lifecycle's androidx.lifecycle.ViewModelProvider under a name the code uses (a subclass). */
public final class b_2 extends ViewModelProvider {
    public b_2(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    public b_2(ViewModelStore store, ViewModelProvider.Factory factory) {
        super(store, factory);
    }

    public <T extends ViewModel> T l(Class<T> modelClass) {
        return get(modelClass);
    }
}
