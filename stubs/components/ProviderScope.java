// Stand-in for an unidentified R8-renamed library interface (components.ProviderScope), passed to DelegateProvider.
package components;

public interface ProviderScope {
}
