package insets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Layout params of InsetableFrameLayout's children: ignoreInsets (attr layout_ignoreInsets) keeps the child's margins
 * when the insets change.
 */
public class InsetableLayoutParams extends FrameLayout.LayoutParams {
    public boolean ignoreInsets;

    public InsetableLayoutParams(int width, int height) {
        super(width, height);
    }

    public InsetableLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public InsetableLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
