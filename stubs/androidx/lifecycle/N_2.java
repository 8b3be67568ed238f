// Stand-in for lifecycle's ViewModelProvider.Factory under its short name N_2: the factory the DI graph hands out is
// one; g is lifecycle 2.5's create(Class, CreationExtras) (lifecycle 2.3.1 here has no CreationExtras).
// An implementation overrides create or g; each hands on to the other.
package androidx.lifecycle;

import lifecycle.viewmodel.MutableExtras;

public interface N_2 extends ViewModelProvider.Factory {
    default ViewModel g(Class modelClass, MutableExtras extras) {
        return create(modelClass);
    }

    @Override
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) g(modelClass, null);
    }
}
