/*
 * Holds one storage object whose type depends on kind. Kind 1 holds InitialValue.UNSET and prints
 * as an ObservableProperty. Kind 2 holds a deque of up to 20 entries. The ValueHolder constructor
 * sets kind 3. Every other kind gets a LinkedHashMap. Each method casts storage to the type it
 * expects, so it works only on instances of the matching kind.
 */
package lifecycle.viewmodel;

import util.HexDigits;

import values.InitialValue;

import java.util.ArrayDeque;
import java.util.LinkedHashMap;

import pool.Entry;

import components.DelegateProvider;
import components.Provider;
import components.ProviderScope;
import components.ValueHolder;
import components.ValueProvider;

public abstract class Extras implements DelegateProvider {
    public Object storage;
    public final int kind;

    public Extras(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                storage = InitialValue.UNSET;
                return;
            case 2:
                char[] digits = HexDigits.DIGITS;
                storage = new ArrayDeque(20);
                return;
            default:
                storage = new LinkedHashMap();
                break;
        }
    }

    public void offerBounded(Entry item) {
        ArrayDeque deque = ((ArrayDeque) storage);
        // Once 20 entries are held, new items are dropped; older ones are never replaced.
        if (deque.size() < 20) {
            deque.offer(item);
        }
    }

    @Override
    public Provider createDelegate(ProviderScope scope) {
        // Only storage that is a ValueHolder, as set by the ValueHolder constructor, passes this
        // cast.
        return new ValueProvider(2, (ValueHolder) storage);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1:
                return "ObservableProperty(value=" + storage + ")";
            default:
                return super.toString();
        }

    }
    /**
     * Sets kind 3 directly and skips the switch, storing the given holder as the storage.
     */
    public Extras(ValueHolder holder) {
        kind = 3;
        this.storage = holder;
    }
}
