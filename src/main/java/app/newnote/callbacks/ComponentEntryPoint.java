package app.newnote.callbacks;

/** Hilt's generated injector interface, written by hand: di.AppComponentImpl implements it. */
public interface ComponentEntryPoint {
}
