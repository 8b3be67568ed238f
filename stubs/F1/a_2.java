// Stand-in for Material's com.google.android.material.animation.AnimationUtils under its R8 name: a hands on to
// AnimationUtils.lerp.
package F1;

import com.google.android.material.animation.AnimationUtils;

public final class a_2 {
    public static float a(float startValue, float endValue, float fraction) {
        return AnimationUtils.lerp(startValue, endValue, fraction);
    }
}
