// Stand-in for loader's LoaderManagerImpl.LoaderViewModel (package-private there) under its renamed name: the
// loaders by id, kept across configuration changes; FACTORY makes it.
package loaders;

import androidx.collection.SparseArrayCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class LoaderStore extends ViewModel {
    public static final ViewModelProvider.Factory FACTORY = new ViewModelProvider.Factory() {
        @Override
        public <T extends ViewModel> T create(Class<T> modelClass) {
            return modelClass.cast(new LoaderStore());
        }
    };
    public final SparseArrayCompat loaders = new SparseArrayCompat();
}
