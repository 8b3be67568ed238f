// Stand-in for SmartRefreshLayout's com.scwang.smart.refresh.classics.ClassicsAbstract under its short name, over the
// project's copy of its base (ui.refresh2.RefreshWrapper = SimpleComponent): d the title text, e the arrow,
// m the finish duration; c is onFinish, j setPrimaryColor.
package L2;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import ui.refresh2.RefreshWrapper;

public abstract class b_2 extends RefreshWrapper {
    public TextView d;
    public ImageView e;
    public int m = 500;

    public b_2(Context context) {
        super(context, null, 0);
        d = new TextView(context);
        e = new ImageView(context);
        addView(e);
        addView(d);
    }

    @Override
    public int c(P2.d_2 layout, boolean success) {
        return m;
    }

    public void j(int color) {
        setBackgroundColor(color);
    }
}
