/*
 * A subclass of D_2 that adds no members of its own.
 */
package ui.widget;

import F.D_2;

public final class ThemedLabel extends D_2 {}
