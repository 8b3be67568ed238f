// Stand-in for Material's com.google.android.material.bottomnavigation.BottomNavigationItemView under its short name.
package K1;

import android.content.Context;

public abstract class a_2 extends X1.c_2 {
    public a_2(Context context) {
        super(context);
    }
}
