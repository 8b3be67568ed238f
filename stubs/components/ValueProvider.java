// Stand-in for an unidentified renamed library class (components.ValueProvider): a Provider over a ValueHolder.
package components;

public final class ValueProvider implements Provider {
    public final int kind;
    public final ValueHolder holder;

    public ValueProvider(int kind, ValueHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }
}
