package ui.bottomnav;

import X1.i_2;

/**
 * Declares no members of its own. Everything comes from i_2.
 */
public interface BottomNavItemListener extends i_2 {
}
