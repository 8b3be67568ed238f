// Stand-in for an unidentified renamed library interface (components.ValueHolder), held by a ValueProvider.
package components;

public interface ValueHolder {
}
