// Stand-in for an unidentified renamed library interface (components.ProviderScope), passed to DelegateProvider.
package components;

public interface ProviderScope {
}
