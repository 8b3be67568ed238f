/*
 * Wraps a List, passing it to R3.h_2.f under the name "data" before storing the reference.
 */
package app.memo.callbacks;

import R3.h_2;

import java.util.List;

public final class DataWrapper {
    public final List data;

    public DataWrapper(List data) {
        h_2.f(data, "data");
        this.data = data;
    }

}
