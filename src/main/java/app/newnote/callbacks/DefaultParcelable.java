/*
 * Declares a memberless final subclass of MultiTypeAdapter.
 */
package app.newnote.callbacks;

import app.adapter.MultiTypeAdapter;

public final class DefaultParcelable extends MultiTypeAdapter {
}
