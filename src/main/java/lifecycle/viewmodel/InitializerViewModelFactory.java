package lifecycle.viewmodel;

import R3.h_2;

import androidx.lifecycle.N_2;
import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModel;

public final class InitializerViewModelFactory implements N_2 {

    public final ViewModelInitializer[] initializers;

    public InitializerViewModelFactory(ViewModelInitializer... initializers) {
        h_2.f(initializers, "initializers");
        this.initializers = initializers;
    }

    /**
     * Matches only by exact Class equality, so a subclass finds no initializer. Any match returns
     * a new SavedStateHandlesVM. With none, an IllegalArgumentException names the class.
     */
    @Override
    public final ViewModel g(Class modelClass, MutableExtras extras) {
        ViewModelInitializer[] viewModelInitializerArr = this.initializers;
        ViewModel viewModel = null;
        for (ViewModelInitializer viewModelInitializer : viewModelInitializerArr) {
            if (viewModelInitializer.viewModelClass.equals(modelClass)) {
                viewModel = new SavedStateHandlesVM();
            }
        }
        if (viewModel != null) {
            return viewModel;
        }
        throw new IllegalArgumentException("No initializer set for given class ".concat(modelClass.getName()));
    }
}
