/*
 * Adds nothing to MultiTypeAdapter and only gives it a final concrete type.
 */
package app.newnote.callbacks;

import app.adapter.MultiTypeAdapter;

public final class SimpleMultiTypeAdapter extends MultiTypeAdapter {
}
