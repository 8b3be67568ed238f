// Stand-in for Hilt's dagger.hilt.internal.GeneratedComponentManager under its renamed name.
package app.components;

public interface ComponentManager {
    Object generatedComponent();
}
