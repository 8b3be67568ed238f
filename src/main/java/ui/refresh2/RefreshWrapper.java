/*
 * A RelativeLayout that wraps another View and implements a_2 by forwarding each call to the
 * wrapped view, when that view itself implements a_2 and is not this wrapper. Without such a
 * delegate, most calls do nothing, and d and getSpinnerStyle fall back to the wrapped view's
 * layout params. When a b_2 wrapper holds a P2.c_2 delegate, or the reverse, the constructor
 * mirrors the delegate's view for spinner style c_2.g, and f shifts state ordinals by one.
 * getSpinnerStyle resolves a style once and caches it. equals treats two components as equal when
 * they show the same view.
 */
package ui.refresh2;

import O2.e;

import P2.a_2;
import P2.b_2;
import P2.d_2;

import Q2.c_2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RefreshWrapper extends RelativeLayout implements a_2 {
    public c_2 spinnerStyle;
    public View wrappedView;
    public a_2 wrappedInternal;

    /**
     * A delegate is kept only when the wrapped view implements a_2. The view itself is always kept
     * for getView and its layout params.
     */
    public RefreshWrapper(View wrapped) {
        super(wrapped.getContext(), null, 0);

        a_2 component = wrapped instanceof a_2 ? (a_2) wrapped : null;

        wrappedView = wrapped;
        wrappedInternal = component;

        // A b_2 wrapper around a P2.c_2 delegate mirrors the delegate's view and returns early,
        // which skips the reverse check. The delegate must be a RefreshWrapper for this cast.
        if (this instanceof b_2 && wrappedInternal instanceof P2.c_2) {
            RefreshWrapper delegate = (RefreshWrapper) wrappedInternal;
            if (delegate.getSpinnerStyle() == c_2.g) {
                delegate.getView().setScaleY(-1.0f);
                return;
            }
        }

        // The reverse pairing gets the same vertical mirroring for style c_2.g.
        if (this instanceof P2.c_2 && wrappedInternal instanceof b_2) {
            RefreshWrapper delegate = (RefreshWrapper) wrappedInternal;
            if (delegate.getSpinnerStyle() == c_2.g) {
                delegate.getView().setScaleY(-1.0f);
            }
        }
    }

    @Override
    public void a(SmartRefreshLayout layout, int height, int maxDragHeight) {
        a_2 delegate = wrappedInternal;
        // The self-check stops a wrapper whose delegate is itself from forwarding to itself
        // without end.
        if (delegate != null && delegate != this) {
            delegate.a(layout, height, maxDragHeight);
        }
    }

    public boolean b(boolean flag) {
        a_2 delegate = wrappedInternal;
        // Returns false unless the delegate is a b_2, in which case its answer is returned.
        return delegate instanceof b_2 && ((b_2) delegate).b(flag);
    }

    @Override
    public int c(d_2 kernel, boolean flag) {
        a_2 delegate = wrappedInternal;
        // Returns 0 when there is no delegate to ask.
        return (delegate != null && delegate != this) ? delegate.c(kernel, flag) : 0;
    }

    @Override
    public void d(A2.b_2 state, int totalHeight, int triggerHeight) {
        a_2 delegate = wrappedInternal;

        if (delegate != null && delegate != this) {
            delegate.d(state, totalHeight, triggerHeight);
        } else {
            // Without a delegate, the field a from layout params of type e goes to state.w
            // together with this wrapper. Other params types do nothing.
            View view = wrappedView;
            if (view != null) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                if (params instanceof e) {
                    state.w(this, ((e) params).a);
                }
            }
        }
    }

    @Override
    public void e(d_2 kernel, int headerHeight, int footerHeight) {
        a_2 delegate = wrappedInternal;
        if (delegate != null && delegate != this) {
            delegate.e(kernel, headerHeight, footerHeight);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Besides identity, any a_2 whose getView returns the same object counts as equal. Such an
        // argument must be a RefreshWrapper for the cast.
        return super.equals(obj) || (obj instanceof a_2 && getView() == ((RefreshWrapper) obj).getView());
    }

    @Override
    public void f(SmartRefreshLayout layout, Q2.b_2 oldState, Q2.b_2 newState) {
        a_2 delegate = wrappedInternal;

        if (delegate != null && delegate != this) {
            if (this instanceof b_2 && delegate instanceof P2.c_2) {
                // Each state with b set and c clear is replaced by its predecessor in declaration
                // order; for example, ordinal 5 becomes 4. This relies on Q2.b_2 declaring each
                // counterpart right before the state.
                if (oldState.b && !oldState.c) oldState = Q2.b_2.values()[oldState.ordinal() - 1];
                if (newState.b && !newState.c) newState = Q2.b_2.values()[newState.ordinal() - 1];
            } else if (this instanceof P2.c_2 && delegate instanceof b_2) {
                // The reverse pairing moves states with a set and c clear one ordinal forward
                // instead.
                if (oldState.a && !oldState.c) oldState = Q2.b_2.values()[oldState.ordinal() + 1];
                if (newState.a && !newState.c) newState = Q2.b_2.values()[newState.ordinal() + 1];
            }

            delegate.f(layout, oldState, newState);
        }
    }

    public final boolean hasNestedDelegate() {
        a_2 delegate = wrappedInternal;
        return delegate != null && delegate != this && ((RefreshWrapper) delegate).hasNestedDelegate();
    }

    /**
     * Resolution order: the cached style, then the delegate's style, then b from e layout params.
     * Next, for a height of 0 or −1 (MATCH_PARENT), the first of the first five c_2.h entries with
     * c set. Otherwise c_2.d, which is cached.
     */
    public c_2 getSpinnerStyle() {
        c_2 cached = spinnerStyle;
        if (cached != null) return cached;

        a_2 delegate = wrappedInternal;
        if (delegate != null && delegate != this) {
            return ((RefreshWrapper) delegate).getSpinnerStyle();
        }

        View view = wrappedView;
        if (view != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params instanceof e) {
                c_2 style = ((e) params).b;
                // A null b is cached as null, which leaves the cache empty, so the next call
                // resolves the style again.
                spinnerStyle = style; 
                if (style != null) return style;
            }

            if (params != null) {
                int h = params.height;
                if (h == 0 || h == -1) {
                    // c_2.h must have at least five entries. If none has c set, resolution falls
                    // through to c_2.d.
                    for (int i = 0; i < 5; i++) {
                        c_2 mode = c_2.h[i];
                        if (mode.c) {
                            spinnerStyle = mode;
                            return mode;
                        }
                    }
                }
            }
        }

        c_2 style = c_2.d;
        spinnerStyle = style;
        return style;
    }

    public View getView() {
        View view = wrappedView;
        // Returns the wrapper itself when no view was wrapped, as after the Context constructor.
        return view == null ? this : view;
    }

    /**
     * Passes the values one level down to a RefreshWrapper delegate. A wrapper without a delegate
     * does nothing with them.
     */
    public final void forwardPullOffset(int totalHeight, float progress, int main) {
        a_2 delegate = wrappedInternal;
        if (delegate != null && delegate != this) {
            ((RefreshWrapper) delegate).forwardPullOffset(totalHeight, progress, main);
        }
    }

    /**
     * Forwards only down the chain of RefreshWrapper delegates; nothing else handles the values
     * here.
     */
    public final void forwardMoving(boolean moving, float progress, int main, int header, int footer) {
        a_2 delegate = wrappedInternal;
        if (delegate != null && delegate != this) {
            RefreshWrapper wrapper = (RefreshWrapper) delegate;
            wrapper.forwardMoving(moving, progress, main, header, footer);
        }
    }

    @Override
    public void setPrimaryColors(int... colors) {
        a_2 delegate = wrappedInternal;
        // Primary colors reach only a delegate; without one, they are ignored.
        if (delegate != null && delegate != this) {
            delegate.setPrimaryColors(colors);
        }
    }

    /**
     * This constructor leaves wrappedView and wrappedInternal null. getView then returns this
     * wrapper, forwarding does nothing, and the spinner style resolves to c_2.d.
     */
    public RefreshWrapper(Context context, AttributeSet set, int i) {
        super(context, set, i);
    }
}
