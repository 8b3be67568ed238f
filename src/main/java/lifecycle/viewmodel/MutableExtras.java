/*
 * Map-backed extras that start with a copy of another Extras' entries. The int constructor ignores
 * its argument and copies the empty EmptyExtras.EMPTY.
 */
package lifecycle.viewmodel;

import R3.h_2;

import java.util.LinkedHashMap;

public final class MutableExtras extends Extras {
    public MutableExtras(int i) {
        this(EmptyExtras.EMPTY);
    }

    public MutableExtras(Extras extras) {
        super(0);
        // The source's storage must be a LinkedHashMap, that is, an Extras of a kind other than 1,
        // 2 or 3.
        h_2.f(extras, "initialExtras");
        ((LinkedHashMap) this.storage).putAll((LinkedHashMap) extras.storage);
    }
}
