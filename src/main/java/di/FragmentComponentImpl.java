package di;

/** The application's DI component under the name the notebook and settings fragment bases cast it to (see ComponentHolder). */
public class FragmentComponentImpl extends app.di.FragmentComponentImpl {
    public final AppComponentImpl singletonComponent;

    protected FragmentComponentImpl() {
        this.singletonComponent = component;
    }
}
