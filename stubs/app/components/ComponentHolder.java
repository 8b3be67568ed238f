// Stand-in for Hilt's dagger.hilt.internal.GeneratedComponent (a marker) under its renamed name.
package app.components;

public interface ComponentHolder {
}
