package app.di;

import di.AppComponentImpl;

/** The application's DI component under the name HiltSearchFragmentBase casts it to (see di.ComponentHolder). */
public class FragmentComponentImpl extends app.viewmodel.ViewModelComponent {
    public final AppComponentImpl parentComponent;

    protected FragmentComponentImpl() {
        this.parentComponent = component;
    }
}
