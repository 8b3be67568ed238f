// Stand-in for Material's com.google.android.material.shape.MaterialShapeDrawable under its short name: j hands on to
// setElevation.
package c2;

import com.google.android.material.shape.MaterialShapeDrawable;

public class g_2 extends MaterialShapeDrawable {
    public final void j(float elevation) {
        setElevation(elevation);
    }
}
