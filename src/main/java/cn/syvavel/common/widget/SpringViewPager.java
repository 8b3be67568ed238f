/*
 * A ViewPager that draws every page shifted horizontally by dampedShift and can let that shift
 * spring back. The constructor replaces the pager's left and right edge effects through reflection
 * with SpringEdgeEffect objects. applyDampedScrollShift and applyActiveEdge let other code set the
 * shift and the current edge, and startSpring animates the shift on the main thread's frame loop.
 * Setting enableScroll to false stops the pager from handling touches.
 */
package cn.syvavel.common.widget;

import app.compat.FrameCallbackProvider;
import app.widget.PagerOffsetProperty;

import spring.anim.SpringAnimation;
import spring.anim.SpringForce;
import spring.anim.SpringScheduler;

import R3.h_2;

import spring.SpringProperty;
import spring.SpringEdgeEffect;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.AndroidRuntimeException;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.util.ArrayList;

public final class SpringViewPager extends ViewPager {
    public static final SpringProperty sharedHelper = new SpringProperty();
    /**
     * Horizontal translation in drawChild and the start value in startSpring; 0 means pages are
     * drawn in place.
     */
    public float dampedShift;
    public boolean enableScroll = true;
    public final SpringAnimation springAnimation = new SpringAnimation(this);
    /**
     * Edge effect set last through setActiveEdge; when another one replaces it, its offset is
     * reset to 0.
     */
    public SpringEdgeEffect activeEdge;

    public SpringViewPager(Context context, AttributeSet attributeSet) throws IllegalAccessException, NoSuchFieldException {
        super(context, attributeSet);
        h_2.f(context, "context");
        SpringAnimation springAnimation = this.springAnimation;
        SpringForce springForce = new SpringForce();
        // Stiffness is stored as sqrt(850), about 29.15; a damping ratio of 0.5 is below 1, so the
        // spring overshoots and oscillates before it settles.
        springForce.stiffness = Math.sqrt(850.0f);
        springForce.dampingRatio = 0.5f;
        springForce.initialized = false;
        springAnimation.spring = springForce;
        // Replace the pager's private edge effects with spring-backed ones
        Field leftEdgeField = ViewPager.class.getDeclaredField("mLeftEdge");
        leftEdgeField.setAccessible(true);
        // getDeclaredField throws NoSuchFieldException if ViewPager declares no field by this name, and
        // the constructor passes it on.
        leftEdgeField.set(this, new SpringEdgeEffect(this, context, 0.3f));
        // The right edge is replaced the same way, built with -0.3f where the left edge uses 0.3f.
        Field rightEdgeField = ViewPager.class.getDeclaredField("mRightEdge");
        rightEdgeField.setAccessible(true);
        rightEdgeField.set(this, new SpringEdgeEffect(this, context, -0.3f));
    }

    // Starts the spring from the current damped shift with the given velocity on the main-thread frame loop.
    public static final void startSpring(SpringViewPager pager, float velocity) {
        SpringAnimation animation = pager.springAnimation;
        animation.velocity = velocity;
        animation.position = pager.dampedShift;
        // Because the flag is set here, the branch below that reads dampedShift again never runs
        // on this path.
        animation.startValueIsSet = true;
        SpringForce force = animation.spring;
        if (force == null) {
            throw new UnsupportedOperationException("Incomplete SpringAnimation: Either final position or a spring force needs to be set.");
        }
        double finalPosition = (float) force.finalPosition;
        if (finalPosition > Float.MAX_VALUE) {
            throw new UnsupportedOperationException("Final position of the spring cannot be greater than the max value.");
        }
        if (finalPosition < -3.4028235E38F) {
            throw new UnsupportedOperationException("Final position of the spring cannot be less than the min value.");
        }
        // valueThreshold is |minVisibleChange × 0.75| and velocityThreshold is 62.5 times that;
        // for a minVisibleChange of 1 they become 0.75 and 46.875.
        force.velocityThreshold = (force.valueThreshold = Math.abs((double) (animation.minVisibleChange * 0.75F))) * 62.5;
        // The velocity, start position and thresholds are already written when this check throws
        // off the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new AndroidRuntimeException("Animations may only be started on the main thread");
        }
        boolean running = animation.started;
        // If the animation has already started, it keeps the new velocity and position but is not
        // registered again.
        if (!running && !running) {
            animation.started = true;
            if (!animation.startValueIsSet) {
                PagerOffsetProperty property = animation.property;
                SpringViewPager target = animation.viewPager;
                property.getClass();
                h_2.f(target, "object");
                animation.position = target.dampedShift;
            }
            float startValue = animation.position;
            if (startValue > Float.MAX_VALUE || startValue < -3.4028235E38F) {
                throw new IllegalArgumentException("Starting value need to be in between min value and max value");
            }
            // The scheduler is created lazily per thread; the earlier check means this is always
            // the main thread's.
            ThreadLocal handlers = SpringScheduler.localScheduler;
            if (handlers.get() == null) {
                handlers.set(new SpringScheduler());
            }
            SpringScheduler handler = (SpringScheduler) handlers.get();
            ArrayList callbacks = handler.springs;
            // A frame callback is posted only when no springs are registered, so the first
            // animation starts the frame loop and later ones join it.
            if (callbacks.size() == 0) {
                if (handler.choreographerHolder == null) {
                    handler.choreographerHolder = new FrameCallbackProvider(handler.postHandler);
                }
                FrameCallbackProvider provider = handler.choreographerHolder;
                provider.source.postFrameCallback(provider.callback);
            }
            // The contains check keeps an animation from being listed twice.
            if (!callbacks.contains(animation)) {
                callbacks.add(animation);
                return;
            }
        }
    }

    public static final void applyActiveEdge(SpringViewPager pager, SpringEdgeEffect edge) {
        pager.setActiveEdge(edge);
    }

    public static final void applyDampedScrollShift(SpringViewPager pager, float shift) {
        pager.setDampedScrollShift(shift);
    }

    private final void setDampedScrollShift(float shift) {
        // An unchanged shift skips invalidate, avoiding a redraw with an identical result.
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
        // When scrolling is disabled, returning false leaves the gesture to the children, and the
        // pager never takes over a drag.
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
        if (this.enableScroll) {
            return super.onTouchEvent(motionEvent);
        }
        return false;
    }

    @Override // android.view.ViewGroup
    public final boolean drawChild(Canvas canvas, View view, long drawingTime) {
        h_2.f(canvas, "canvas");
        h_2.f(view, "child");
        // With no shift, children draw directly, with no save, translate or restore.
        if (this.dampedShift == 0.0f) {
            return super.drawChild(canvas, view, drawingTime);
        }
        // Saving and restoring limits the translation to this child, so the next child and the
        // pager's own drawing are not shifted twice.
        int saveCount = canvas.save();
        canvas.translate(this.dampedShift, 0.0f);
        boolean drawn = super.drawChild(canvas, view, drawingTime);
        canvas.restoreToCount(saveCount);
        return drawn;
    }

    @Override // androidx.viewpager.widget.ViewPager, android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        getAdapter();
    }

    @Override // androidx.viewpager.widget.ViewPager, android.view.ViewGroup, android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getAdapter();
    }

    private final void setActiveEdge(SpringEdgeEffect itemBinder) {
        SpringEdgeEffect previous = this.activeEdge;
        // Only a replaced edge is reset: setting the same edge again, or setting the first one
        // while none is active, leaves offsets as they are.
        if (previous != itemBinder && previous != null && previous != null) {
            previous.offset = 0.0f;
        }
        this.activeEdge = itemBinder;
    }
}
