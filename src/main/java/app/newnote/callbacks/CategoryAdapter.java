/*
 * A MultiTypeAdapter subclass that declares no members of its own.
 */
package app.newnote.callbacks;

import app.adapter.MultiTypeAdapter;

public final class CategoryAdapter extends MultiTypeAdapter {
}
