package injection;

import di.AppComponentImpl;

/** The application's DI component under the name HiltNoteListFragmentBase casts it to (see di.ComponentHolder). */
public class ViewModelComponent extends di.ComponentHolder {
    public final AppComponentImpl parent;

    protected ViewModelComponent() {
        this.parent = component;
    }
}
