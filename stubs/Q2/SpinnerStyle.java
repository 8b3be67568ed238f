// Stand-in for SmartRefreshLayout's com.scwang.smart.refresh.layout.constant.SpinnerStyle under the name the kernel
// code uses: d Translate, e FixedBehind, c the scale flag read from the library's constant (see Q2.c_2).
package Q2;

public final class SpinnerStyle {
    public static final SpinnerStyle d = new SpinnerStyle(com.scwang.smart.refresh.layout.constant.SpinnerStyle.Translate);
    public static final SpinnerStyle e = new SpinnerStyle(com.scwang.smart.refresh.layout.constant.SpinnerStyle.FixedBehind);
    public final boolean c;

    SpinnerStyle(com.scwang.smart.refresh.layout.constant.SpinnerStyle style) {
        this.c = style.scale;
    }
}
