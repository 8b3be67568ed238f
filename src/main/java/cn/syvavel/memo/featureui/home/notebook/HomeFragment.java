/*
 * Builds the home screen: a SpringViewPager with two tabs, a MagicIndicator tab strip above it,
 * and a start icon, header text and end icon that respond to clicks. inflateBinding() creates the
 * HomeBinding. onViewCreated() hands the root and an InsetsListener holding the app bar to L_2.u.
 * initViewModel() does all the pager, indicator and click wiring, while lazyLoad() and
 * setupViews() stay empty. The pager adapter comes lazily from adapterProvider, and
 * HomeFragmentAction is reused with selectors 1 and 2 for the start icon and header clicks.
 */
package cn.syvavel.memo.featureui.home.notebook;

import app.databinding.HomeBinding;
import app.ext.ClickUtils;
import app.newnote.callbacks.ClickHandler;
import app.newnote.callbacks.InsetsListener;
import app.notebook.HiltHomeFragmentBase;
import app.notebook.HomeFragmentAction;
import app.notebook.HomeTabNavigatorAdapter;
import app.util.SharedHelper;

import F.L_2;
import F.Y_2;

import R3.h_2;
import R3.o_2;

import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import cn.syvavel.common.widget.SpringViewPager;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.WeakHashMap;

import l0.a_2;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.NavigatorHelper;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import pager.HomePagerAdapter;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * 首页：两个标签页的 ViewPager 与 MagicIndicator 指示器。
 */
public final class HomeFragment extends HiltHomeFragmentBase<HomeBinding> {
    public SharedHelper navigator;
    /**
     * Kotlin Lazy builds the HomePagerAdapter on the first getValue() and returns the same
     * instance afterwards.
     */
    public final Lazy adapterProvider;

    /**
     * The adapter comes from this holder, built with selector 0. initViewModel() reads it from
     * here with adapterProvider.getValue().
     */
    public HomeFragment() {
        HomeFragmentAction action = new HomeFragmentAction(this, 0);
        adapterProvider = LazyKt.lazy(action);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        h_2.f(view, "view");
        super.onViewCreated(view, bundle);
        a_2 base = binding;
        h_2.c(base);
        HomeBinding binding = (HomeBinding) base;
        o_2 holder = new o_2();
        holder.a = binding.appBar;
        ConstraintLayout root = binding.rootLayout;
        InsetsListener listener = new InsetsListener(this, holder);
        WeakHashMap map = Y_2.a;
        L_2.u(root, listener);
    }

    /**
     * 配置 ViewPager、指示器和按钮点击事件。
     */
    @Override
    public final void initViewModel() {
        a_2 base = this.binding;
        h_2.c(base);
        HomeBinding binding = (HomeBinding) base;
        SpringViewPager pager = binding.viewPager;
        View endIcon = binding.endIcon;
        ImageView startIcon = binding.startIcon;
        AppCompatTextView headerText = binding.headerText;
        MagicIndicator indicator = binding.magicIndicator;

        // The adapter is set before the indicator is wired, so HomeTabNavigatorAdapter below gets a
        // pager that already has its adapter.
        pager.setAdapter((HomePagerAdapter) adapterProvider.getValue());
        // With only two pages and a limit of 2 on each side, both pages always stay in range, so
        // the pager never destroys the page that is not shown.
        pager.setOffscreenPageLimit(2);

        Context context = O();

        // 两个标签标题的字符串资源
        int[] titleIds = new int[]{2131886476, 2131886475};
        // These fields are assigned directly and must be set before setAdapter() below.
        CommonNavigator indicatorNavigator = new CommonNavigator(context);
        // This 0.5 is overwritten later by setScrollPivotX(0.25f), so the pivot in effect is 0.25.
        indicatorNavigator.mScrollPivotX = 0.5f;
        indicatorNavigator.mSmoothScroll = true;
        indicatorNavigator.mFollowTouch = true;
        indicatorNavigator.mReselectWhenLayout = true;
        indicatorNavigator.mPositionDataList = new ArrayList<>();
        indicatorNavigator.mObserver = new K.b_2(2, indicatorNavigator);

        // The navigator and this state object refer to each other (mNavigatorHelper and
        // mNavigatorScrollListener). Both links are made before setAdapter() runs.
        NavigatorHelper state = new NavigatorHelper();
        // Both collections are created here because the helper is built with its no-argument
        // constructor and its fields are assigned directly.
        state.mDeselectedItems = new SparseBooleanArray();
        state.mLeavedPercents = new SparseArray<>();
        indicatorNavigator.mNavigatorHelper = state;
        state.mNavigatorScrollListener = indicatorNavigator;

        // Adjust mode lays the two titles out to fill the strip's width instead of scrolling them.
        indicatorNavigator.setAdjustMode(true);
        indicatorNavigator.setScrollPivotX(0.25f);
        // The indicator receives the navigator only after the navigator has its adapter.
        // ViewPagerHelper.bind then forwards the pager's scroll and selection events to the
        // indicator.
        indicatorNavigator.setAdapter(new HomeTabNavigatorAdapter(context, titleIds, pager));
        indicator.setNavigator(indicatorNavigator);
        ViewPagerHelper.bind(indicator, pager);

        // This click listener is set directly, while the other two go through
        // ClickUtils.setClickListener.
        endIcon.setOnClickListener(new ClickHandler(1, this));
        // Selectors 1 and 2 choose the start-icon and header behaviours of HomeFragmentAction;
        // selector 0 is the adapter builder used in the constructor.
        ClickUtils.setClickListener(startIcon, new HomeFragmentAction(this, 1));
        ClickUtils.setClickListener(headerText, new HomeFragmentAction(this, 2));
    }

    @Override
    public final void lazyLoad() {
    }

    @Override
    public final HomeBinding inflateBinding(LayoutInflater inflater) {
        h_2.f(inflater, "inflater");
        // The checked inflater parameter is not used for inflation: the fragment's own inflater
        // (created once with onGetLayoutInflater(null), then cached) is.
        LayoutInflater inflater1 = getLayoutInflater();
        // Inflated with a null parent and attachToRoot false, so the root returned is the layout's
        // own root, which is later cast to ConstraintLayout.
        View view = inflater1.inflate(2131492951, null, false);
        // i advances only after each lookup succeeds. For example, if the pager is missing, the
        // app bar, the relative layout and the start icon were found, and i already holds the
        // pager's ID when the exception is built.
        int i = 2131296359;

        AppBarLayout appBar = (AppBarLayout) f4.a_2.h(view, 2131296359);
        if (appBar != null) {
            i = 2131296531;

            // This view and the LinearLayout further down are only checked for presence and are
            // not kept in the binding.
            if ((RelativeLayout) f4.a_2.h(view, 2131296531) != null) {
                i = 2131296557;

                ImageView startIcon = (ImageView) f4.a_2.h(view, 2131296557);
                if (startIcon != null) {
                    i = 2131296561;

                    SpringViewPager viewPager = (SpringViewPager) f4.a_2.h(view, 2131296561);
                    if (viewPager != null) {
                        i = 2131296562;

                        MagicIndicator magicIndicator = (MagicIndicator) f4.a_2.h(view, 2131296562);
                        if (magicIndicator != null) {
                            ConstraintLayout root = (ConstraintLayout) view;
                            i = 2131296843;

                            AppCompatTextView headerText = (AppCompatTextView) f4.a_2.h(view, 2131296843);
                            if (headerText != null) {
                                i = 2131296863;

                                if ((LinearLayout) f4.a_2.h(view, 2131296863) != null) {
                                    i = 2131296872;

                                    AppCompatImageView endIcon = (AppCompatImageView) f4.a_2.h(view, 2131296872);
                                    if (endIcon != null) {
                                        // The root is passed twice: as the binding root and as the
                                        // rootLayout that onViewCreated() reads.
                                        return new HomeBinding(root, appBar, startIcon, viewPager, magicIndicator, root, headerText, endIcon);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // 缺少必需的子 View
        String name = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Left empty because all view setup happens in initViewModel().
     */
    @Override
    public final void setupViews() {
    }
}
