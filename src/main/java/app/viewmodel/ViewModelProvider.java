package app.viewmodel;

/** The view-model factory provision under the name an injector calls: see di.ViewModelHolders. */
public final class ViewModelProvider extends di.ViewModelHolders {
    private ViewModelProvider() {
    }
}
