package ui.bottomnav;

import X1.h_2;

/**
 * Declares no members of its own. Everything comes from h_2.
 */
public interface BottomNavItemSpec extends h_2 {
}
