package di;

/**
 * The application-wide DI component, Hilt's generated singleton component written by hand (no annotation
 * processing). The injectors cast it to several names; they are one line of classes that ends in AppComponentImpl,
 * and the field each name reads is that one component.
 */
public class ComponentHolder {
    public final AppComponentImpl component;

    protected ComponentHolder() {
        this.component = (AppComponentImpl) this;
    }
}
