// Stand-in for Material's NavigationBarView.OnItemSelectedListener under its R8 name.
package X1;

import com.google.android.material.navigation.NavigationBarView;

public interface i_2 extends NavigationBarView.OnItemSelectedListener {
}
