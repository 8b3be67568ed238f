// Stand-in for an unidentified renamed library interface (components.Provider), made by DelegateProvider.
package components;

public interface Provider {
}
