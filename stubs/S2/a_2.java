// Stand-in for SmartRefreshLayout's com.scwang.smart.refresh.layout.simple.SimpleComponent as its kernel calls a
// header or footer, under its short name: g isSupportHorizontalDrag, h onHorizontalDrag, i onMoving.
package S2;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import Q2.SpinnerStyle;

public abstract class a_2 extends RelativeLayout {
    public a_2(Context context) {
        super(context);
    }

    public abstract boolean g();

    public abstract void h(int offsetX, float percentX, int offsetMax);

    public abstract void i(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    public abstract SpinnerStyle getSpinnerStyle();

    public View getView() {
        return this;
    }
}
