/*
 * Declares no members of its own; all behavior comes from MultiTypeAdapter.
 */
package app.notebook;

import app.adapter.MultiTypeAdapter;

public final class CategoryBaseAdapter extends MultiTypeAdapter {
}
