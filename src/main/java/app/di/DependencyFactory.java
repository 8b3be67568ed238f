package app.di;

/** The view-model factory provision under the name an injector calls: see di.ViewModelHolders. */
public final class DependencyFactory extends di.ViewModelHolders {
    private DependencyFactory() {
    }
}
