// Stand-in for Material's com.google.android.material.navigation.NavigationBarItemView under its R8 name (the base
// of the bottom-navigation item view).
package X1;

import android.content.Context;

import com.google.android.material.navigation.NavigationBarItemView;

public abstract class c_2 extends NavigationBarItemView {
    public c_2(Context context) {
        super(context);
    }
}
