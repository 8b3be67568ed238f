// Stand-in for the page indicator library's BaseIndicatorView (com.github.zhpan-god:viewpagerindicator, JitPack
// only): a View that follows a ViewPager2 (page count, current page) and redraws on each page change.
package indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public class IndicatorViewBase extends View {
    private int pageSize;
    private int currentPosition;

    public IndicatorViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setupWithViewPager(ViewPager2 viewPager) {
        pageSize = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getItemCount();
        currentPosition = viewPager.getCurrentItem();
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                invalidate();
            }
        });
        requestLayout();
        invalidate();
    }
}
