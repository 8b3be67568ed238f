package app.storage;

/** The app's storage roots under the name some files use: see storage.AppDirectories. */
public final class AppDirectories extends storage.AppDirectories {
    private AppDirectories() {
    }
}
