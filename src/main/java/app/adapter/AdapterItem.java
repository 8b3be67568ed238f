package app.adapter;

import android.os.Parcelable;

import java.io.Serializable;

/**
 * type() must return the key given to registerBinder, or viewTypeOf throws.
 */
public interface AdapterItem extends Parcelable, Serializable {
    String type();
    boolean equals(AdapterItem adapterItem);
    boolean contentEquals(AdapterItem adapterItem);
}
