package di;

import androidx.lifecycle.ViewModel;
import app.viewmodel.ViewModelFactory;
import java.util.Map;

/**
 * The application-wide DI component (see ComponentHolder), created once by MemoApplication. It implements every
 * injector interface the activities and fragments cast it to, and builds their ViewModelFactory from its view-model
 * providers.
 */
public final class AppComponentImpl extends FragmentComponentImpl implements app.launch.MainMemoComponent,
        app.launch.SplashComponent, components.NoteListComponent, app.notelist.NoteListInjector,
        app.notebook.CategoryManagerFragmentInjector, app.notebook.NoteBooksFragmentInjector,
        app.notebook.HomeFragmentInjector, app.notelist2.SettingsFragmentInjector,
        app.notelist2.RubbishFragmentInjector, app.search.ui.SearchFragmentInjector,
        app.newnote.callbacks.ComponentEntryPoint, dagger.hilt.android.internal.managers.c_2 {
    public final AppComponentImpl appComponent;
    public final Map<Class<?>, D3.a_2<ViewModel>> viewModelProviders;

    public AppComponentImpl(Map<Class<?>, D3.a_2<ViewModel>> viewModelProviders) {
        this.appComponent = this;
        this.viewModelProviders = viewModelProviders;
    }

    public ViewModelFactory viewModelFactory() {
        return new ViewModelFactory(viewModelProviders);
    }
}
