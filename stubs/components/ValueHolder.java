// Stand-in for an unidentified R8-renamed library interface (components.ValueHolder), held by a ValueProvider.
package components;

public interface ValueHolder {
}
