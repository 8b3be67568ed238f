package app.notebook;

/** Hilt's generated injector interface, written by hand: di.AppComponentImpl implements it. */
public interface NoteBooksFragmentInjector {
}
