/*
 * A MultiTypeAdapter with no added members; all behavior is inherited.
 */
package app.notelist;

import app.adapter.MultiTypeAdapter;

public final class SimpleMultiTypeAdapter extends MultiTypeAdapter {}
