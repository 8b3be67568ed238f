// Stand-in for an unidentified R8-renamed library interface (components.Provider), made by DelegateProvider.
package components;

public interface Provider {
}
