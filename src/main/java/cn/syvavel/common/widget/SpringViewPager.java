package cn.syvavel.common.widget;

import N.a_2;
import N.b_2;
import N.e;
import N.f_2;

import R3.h_2;

import spring.SpringProperty;
import spring.ItemBinder;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.AndroidRuntimeException;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.l_2;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Draws every child shifted horizontally by dampedShift and ignores touch input while enableScroll
 * is false.
 */
public final class SpringViewPager extends l_2 {
    public static final SpringProperty sharedHelper = new SpringProperty();
    public float dampedShift;
    public boolean enableScroll = true;
    public final e springAnimation = new e(this);
    public ItemBinder activeEdge;

    public SpringViewPager(Context context, AttributeSet attributeSet) throws IllegalAccessException, NoSuchFieldException {
        super(context, attributeSet);
        h_2.f(context, "context");
        e springAnimation = this.springAnimation;
        f_2 springForce = new f_2();
        springForce.a = Math.sqrt(850.0f);
        springForce.b = 0.5f;
        springForce.c = false;
        springAnimation.k = springForce;
        // Replace the pager's private edge effects with spring-backed ones
        Field leftEdgeField = l_2.class.getDeclaredField("mLeftEdge");
        leftEdgeField.setAccessible(true);
        // getDeclaredField throws NoSuchFieldException if l_2 declares no field by this name, and
        // the constructor passes it on.
        leftEdgeField.set(this, new ItemBinder(this, context, 0.3f));
        Field rightEdgeField = l_2.class.getDeclaredField("mRightEdge");
        rightEdgeField.setAccessible(true);
        // The two edges are built with opposite signs, 0.3 and -0.3.
        rightEdgeField.set(this, new ItemBinder(this, context, -0.3f));
    }

    // Starts the spring from the current damped shift with the given velocity on the main-thread frame loop.
    public static final void startSpring(SpringViewPager pager, float velocity) {
        e animation = pager.springAnimation;
        animation.a = velocity;
        // Setting c means the later re-read of dampedShift is skipped.
        animation.b = pager.dampedShift;
        animation.c = true;
        f_2 force = animation.k;
        // Throws with a, b and c already overwritten.
        if (force == null) {
            throw new UnsupportedOperationException("Incomplete SpringAnimation: Either final position or a spring force needs to be set.");
        }
        // After the float cast, an out-of-range double becomes infinity and fails these checks,
        // but NaN passes both.
        double finalPosition = (float) force.i;
        if (finalPosition > Float.MAX_VALUE) {
            throw new UnsupportedOperationException("Final position of the spring cannot be greater than the max value.");
        }
        if (finalPosition < -3.4028235E38F) {
            throw new UnsupportedOperationException("Final position of the spring cannot be less than the min value.");
        }
        // d is |h × 0.75| and e is d × 62.5; for example, h = 2 gives d = 1.5 and e = 93.75.
        force.e = (force.d = Math.abs((double) (animation.h * 0.75F))) * 62.5;
        // This check comes after the force fields are written, so a call on the wrong thread still
        // leaves them changed.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new AndroidRuntimeException("Animations may only be started on the main thread");
        }
        boolean running = animation.f;
        // An animation that is already running is left alone; only a stopped one is marked running
        // and scheduled.
        if (!running && !running) {
            animation.f = true;
            if (!animation.c) {
                SpringProperty property = animation.e;
                SpringViewPager target = animation.d;
                property.getClass();
                h_2.f(target, "object");
                animation.b = target.dampedShift;
            }
            float startValue = animation.b;
            // Infinities are rejected here, but NaN passes.
            if (startValue > Float.MAX_VALUE || startValue < -3.4028235E38F) {
                throw new IllegalArgumentException("Starting value need to be in between min value and max value");
            }
            // One handler per thread, created on first use; only the main thread gets this far.
            ThreadLocal handlers = b_2.f;
            if (handlers.get() == null) {
                handlers.set(new b_2());
            }
            b_2 handler = (b_2) handlers.get();
            ArrayList callbacks = handler.b;
            // A frame callback is posted only when the list is empty, so adding to a non-empty
            // list posts nothing new.
            if (callbacks.size() == 0) {
                if (handler.d == null) {
                    handler.d = new E1.b_2(handler.c);
                }
                E1.b_2 provider = handler.d;
                ((Choreographer) provider.c).postFrameCallback((a_2) provider.d);
            }
            // The animation is added at most once.
            if (!callbacks.contains(animation)) {
                callbacks.add(animation);
                return;
            }
        }
    }

    /**
     * Static entry points give other classes access to the private setters.
     */
    public static final void applyActiveEdge(SpringViewPager pager, ItemBinder edge) {
        pager.setActiveEdge(edge);
    }

    public static final void applyDampedScrollShift(SpringViewPager pager, float shift) {
        pager.setDampedScrollShift(shift);
    }

    private final void setDampedScrollShift(float shift) {
        // An unchanged shift skips invalidate, avoiding a redundant redraw.
        if (shift == this.dampedShift) {
            return;
        }
        this.dampedShift = shift;
        invalidate();
    }

    public final boolean getEnableScroll() {
        return this.enableScroll;
    }

    @Override // android.view.ViewGroup
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        h_2.f(motionEvent, "arg0");
        // With scrolling disabled, touches are not intercepted, so children still receive them.
        if (this.enableScroll) {
            return super.onInterceptTouchEvent(motionEvent);
        }
        return false;
    }

    public final void setEnableScroll(boolean enableScroll) {
        this.enableScroll = enableScroll;
    }

    @Override // android.view.View
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        h_2.f(motionEvent, "arg0");
        // Returning false leaves the touch unconsumed, so it goes back to the parent.
        if (this.enableScroll) {
            return super.onTouchEvent(motionEvent);
        }
        return false;
    }

    @Override // android.view.ViewGroup
    public final boolean drawChild(Canvas canvas, View view, long drawingTime) {
        h_2.f(canvas, "canvas");
        h_2.f(view, "child");
        // With zero shift, children draw directly; otherwise save and restore keep the translation
        // from reaching later children.
        if (this.dampedShift == 0.0f) {
            return super.drawChild(canvas, view, drawingTime);
        }
        int saveCount = canvas.save();
        canvas.translate(this.dampedShift, 0.0f);
        boolean drawn = super.drawChild(canvas, view, drawingTime);
        canvas.restoreToCount(saveCount);
        return drawn;
    }

    @Override // androidx.viewpager.widget.l_2, android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        getAdapter();
    }

    @Override // androidx.viewpager.widget.l_2, android.view.ViewGroup, android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getAdapter();
    }

    private final void setActiveEdge(ItemBinder itemBinder) {
        ItemBinder previous = this.activeEdge;
        // Switching edges resets the previous edge's offset to 0; setting the same edge again
        // keeps its offset.
        if (previous != itemBinder && previous != null && previous != null) {
            previous.offset = 0.0f;
        }
        this.activeEdge = itemBinder;
    }
}
