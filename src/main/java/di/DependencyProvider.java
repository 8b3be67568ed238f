package di;

/** The view-model factory provision under the name an injector calls: see di.ViewModelHolders. */
public final class DependencyProvider extends di.ViewModelHolders {
    private DependencyProvider() {
    }
}
