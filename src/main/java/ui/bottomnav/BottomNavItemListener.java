package ui.bottomnav;

import com.google.android.material.navigation.NavigationBarView;

/**
 * Declares no members of its own. Everything comes from NavigationBarView.OnItemSelectedListener.
 */
public interface BottomNavItemListener extends NavigationBarView.OnItemSelectedListener {
}
