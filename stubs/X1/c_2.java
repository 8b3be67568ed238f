// Stand-in for Material's com.google.android.material.navigation.NavigationBarItemView under its short name (the base
// of the bottom-navigation item view): m the icon view and D the badge, both private there.
package X1;

import android.content.Context;
import android.view.View;

import com.google.android.material.navigation.NavigationBarItemView;

public abstract class c_2 extends NavigationBarItemView {
    public View m;
    public H1.a_2 D;

    public c_2(Context context) {
        super(context);
    }
}
