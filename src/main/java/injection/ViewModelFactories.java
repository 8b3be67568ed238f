package injection;

/** The view-model factory provision under the name an injector calls: see di.ViewModelHolders. */
public final class ViewModelFactories extends di.ViewModelHolders {
    private ViewModelFactories() {
    }
}
