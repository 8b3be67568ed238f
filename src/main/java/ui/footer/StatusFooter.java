/*
 * Footer for SmartRefreshLayout whose d text and e view follow a loading flag and the layout's
 * state changes. b switches between loadingText with e hidden and idleText with e shown. f maps
 * state ordinals to text and rotation but does nothing while loading, and c sets the finish text.
 * The text fields are public and are not assigned here.
 */
package ui.footer;

import L2.b_2;

import P2.d_2;

import Q2.c_2;

import android.content.Context;
import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class StatusFooter extends b_2 implements P2.b_2 {

    public boolean loading;
    public String loadingText;
    public String releaseText;
    public String idleText;
    public String fullText;
    public String emptyText;
    public String noMoreText;
    public String failedText;

    public StatusFooter(Context context) {
        super(context);
    }

    /**
     * 设置是否处于加载中
     */
    @Override
    public final boolean b(boolean isLoading) {
        // Acts only when the flag actually changes, and reports true either way.
        if(loading != isLoading) {
            loading = isLoading;
            View arrowView = e;
            if(isLoading) {
                d.setText(loadingText);
                arrowView.setVisibility(View.GONE);
            } else {
                d.setText(idleText);
                arrowView.setVisibility(View.VISIBLE);
            }
        }
        return true;
    }

    @Override
    public final int c(d_2 layout, boolean success) {
        super.c(layout, success);
        // super.c runs first in both cases. While loading, c returns 0 and leaves the text;
        // otherwise success shows fullText, failure shows emptyText, and m is returned.
        if(loading) {
            return 0;
        }
        d.setText(success ? fullText : emptyText);
        return m;
    }

    /**
     * 根据新的状态更新文字和箭头
     */
    @Override
    public final void f(SmartRefreshLayout layout, Q2.b_2 oldState, Q2.b_2 newState) {
        View arrowView = e;
        if(!loading) {
            // Cases match raw ordinals of Q2.b_2, so reordering that enum changes the branches.
            // Only ordinal 0 makes the arrow visible again, 2 keeps its current visibility, and
            // unlisted ordinals change nothing.
            switch (newState.ordinal()) {
                case 0:
                    arrowView.setVisibility(View.VISIBLE);
                    d.setText(idleText);
                    arrowView.animate().rotation(180.0F);
                    break;
                case 2:
                    d.setText(idleText);
                    arrowView.animate().rotation(180.0F);
                    break;
                case 6:
                    d.setText(releaseText);
                    arrowView.animate().rotation(0.0F);
                    break;
                case 11:
                    d.setText(noMoreText);
                    arrowView.setVisibility(View.GONE);
                    break;
                case 10:
                case 12:
                    arrowView.setVisibility(View.GONE);
                    d.setText(failedText);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 设置主要颜色
     */
    @Override
    @Deprecated
    public void setPrimaryColors(int... colors) {
        // Colors are forwarded only when spinnerStyle is c_2.e; for any other style the call has
        // no effect.
        if (spinnerStyle == c_2.e) {
            super.setPrimaryColors(colors);
        }
    }
}
