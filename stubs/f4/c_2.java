package f4;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Stand-in for the page listener of MagicIndicator's ViewPagerHelper.bind (com.github.hackware1993:MagicIndicator,
 * JitPack only), under the R8 name the code uses: the pager's page events go on to the indicator.
 */
public final class c_2 implements ViewPager.OnPageChangeListener {
    public final MagicIndicator indicator;

    public c_2(MagicIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public final void onPageSelected(int position) {
        indicator.onPageSelected(position);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        indicator.onPageScrollStateChanged(state);
    }
}
