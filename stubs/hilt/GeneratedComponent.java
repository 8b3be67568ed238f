package hilt;

/** Stand-in for Hilt's dagger.hilt.internal.GeneratedComponentManager: the holder of a DI component. */
public interface GeneratedComponent {
    Object generatedComponent();
}
