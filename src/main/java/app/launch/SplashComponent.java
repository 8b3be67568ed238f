package app.launch;

/** Hilt's generated injector interface, written by hand: di.AppComponentImpl implements it. */
public interface SplashComponent {
}
