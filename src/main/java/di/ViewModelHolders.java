package di;

import app.viewmodel.ViewModelFactory;

/**
 * Hilt's generated view-model factory provision, written by hand: the factory an activity or fragment gets from the
 * component. Providers, DependencyProvider, injection.ViewModelFactories, app.di.DependencyFactory and
 * app.viewmodel.ViewModelProvider are this class under the other names the injectors call.
 */
public class ViewModelHolders {
    protected ViewModelHolders() {
    }

    public static ViewModelFactory create(AppComponentImpl component) {
        return component.viewModelFactory();
    }

    public static ViewModelFactory provide(AppComponentImpl component) {
        return create(component);
    }
}
