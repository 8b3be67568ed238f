package app.util;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Stand-in for androidx.navigation's fragment helpers under a renamed name: close leaves the
 * fragment's destination (navigateUp of its NavController).
 */
public final class FragmentNavigation {
    private FragmentNavigation() {
    }

    public static void close(Fragment fragment) {
        NavHostFragment.findNavController(fragment).navigateUp();
    }
}
