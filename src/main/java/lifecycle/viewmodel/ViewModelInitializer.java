/*
 * Holds the class that InitializerViewModelFactory compares, by exact equality, with a requested
 * view model class.
 */
package lifecycle.viewmodel;

public final class ViewModelInitializer {

    public final Class viewModelClass;

    public ViewModelInitializer(Class clazz) {
        this.viewModelClass = clazz;
    }
}
