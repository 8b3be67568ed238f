package di;

/** Hilt's activity-retained component, written by hand: it only leads to the application's component. */
public final class RetainedComponentImpl {
    public final AppComponentImpl appComponent;

    public RetainedComponentImpl(AppComponentImpl appComponent) {
        this.appComponent = appComponent;
    }
}
