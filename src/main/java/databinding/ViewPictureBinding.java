/*
 * Holds the picture viewer's views: a ViewPager2, a FigureIndicatorView and a container. getRoot
 * returns the RelativeLayout root with its own type.
 */
package databinding;

import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import cn.syvavel.memo.widget.FigureIndicatorView;

import viewbinding.FragmentBinding;

/** View binding of layout activity_view_picture. */
public final class ViewPictureBinding implements FragmentBinding {
    public final RelativeLayout rootView;
    public final FigureIndicatorView indicator;
    public final RelativeLayout viewContainer;
    public final ViewPager2 pager;

    /**
     * Stores the arguments in declared order; nothing in this class links the pager to the
     * indicator.
     */
    public ViewPictureBinding(RelativeLayout rootView, FigureIndicatorView indicator, RelativeLayout viewContainer,
            ViewPager2 pager) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.viewContainer = viewContainer;
        this.pager = pager;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
