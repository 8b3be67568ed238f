package app.viewmodel;

import di.AppComponentImpl;

/** The application's DI component under the name HiltNewNoteFragmentBase casts it to (see di.ComponentHolder). */
public class ViewModelComponent extends injection.ViewModelComponent {
    public final AppComponentImpl factory;

    protected ViewModelComponent() {
        this.factory = component;
    }
}
