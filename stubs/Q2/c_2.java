// Stand-in for SmartRefreshLayout's com.scwang.smart.refresh.layout.constant.SpinnerStyle under its short name:
// d Translate, e FixedBehind, g MatchLayout, h the values, c the scale flag read from the library's constant.
package Q2;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public final class c_2 {
    public static final c_2 d = new c_2(SpinnerStyle.Translate);
    public static final c_2 e = new c_2(SpinnerStyle.FixedBehind);
    public static final c_2 g = new c_2(SpinnerStyle.MatchLayout);
    public static final c_2[] h = {d, new c_2(SpinnerStyle.Scale), e, new c_2(SpinnerStyle.FixedFront), g};
    public final boolean c;

    c_2(SpinnerStyle style) {
        this.c = style.scale;
    }
}
