// Stand-in for Material's com.google.android.material.floatingactionbutton.BorderDrawable (package-private there)
// under its short name; the code only hands an instance out of its constant state.
package U1;

import android.graphics.drawable.Drawable;

public abstract class b_2 extends Drawable {
}
