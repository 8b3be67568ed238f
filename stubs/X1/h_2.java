// Stand-in for Material's NavigationBarView.OnItemReselectedListener under its R8 name.
package X1;

import com.google.android.material.navigation.NavigationBarView;

public interface h_2 extends NavigationBarView.OnItemReselectedListener {
}
