// Stand-in for kotlinx-coroutines' kotlinx.coroutines.internal.Symbol under its short name Q0.n_2: a named marker
// object compared by identity.
package Q0;

public final class n_2 {
    public final String a;

    public n_2(String symbol) {
        this.a = symbol;
    }

    @Override
    public String toString() {
        return "<" + a + ">";
    }
}
