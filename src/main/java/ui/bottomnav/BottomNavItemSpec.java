package ui.bottomnav;

import com.google.android.material.navigation.NavigationBarView;

/**
 * Declares no members of its own. Everything comes from NavigationBarView.OnItemReselectedListener.
 */
public interface BottomNavItemSpec extends NavigationBarView.OnItemReselectedListener {
}
