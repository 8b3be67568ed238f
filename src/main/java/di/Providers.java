package di;

/** The view-model factory provision under the name an injector calls: see di.ViewModelHolders. */
public final class Providers extends di.ViewModelHolders {
    private Providers() {
    }
}
