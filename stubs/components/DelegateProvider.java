// Stand-in for an unidentified renamed library interface (components.DelegateProvider): makes a Provider for a scope.
package components;

public interface DelegateProvider {
    Provider createDelegate(ProviderScope scope);
}
