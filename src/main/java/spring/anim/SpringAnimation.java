/*
 * Holds the state of one spring-driven motion of a SpringViewPager: position, velocity, the
 * SpringForce that steps them, and the frame bookkeeping that SpringFrameCallback reads and writes
 * each frame. After each step the callback calls updateValue, which moves the pager through
 * SpringViewPager.applyDampedScrollShift. Float.MAX_VALUE in pendingTarget means no target change
 * is waiting.
 */
package spring.anim;

import R3.h_2;

import app.widget.PagerOffsetProperty;

import cn.syvavel.common.widget.SpringViewPager;

import java.util.ArrayList;

/**
 * 驱动SpringViewPager位移的弹簧动画
 */
public final class SpringAnimation {
    /**
     * Starts at Float.MAX_VALUE; the frame callback overwrites it with each step and clamps it to
     * plus or minus Float.MAX_VALUE.
     */
    public float position = Float.MAX_VALUE;
    public float velocity = 0.0F;
    public final SpringViewPager viewPager;
    // 上一帧时间戳
    public long lastFrameTime = 0L;
    public final float minVisibleChange;
    public boolean started = false;
    /** Set when the start value is given, so the start does not read it from the pager. */
    public boolean startValueIsSet = false;
    public boolean paused = false;
    public static final ViewProperty TRANSLATION_THRESHOLD = new ViewProperty();
    public static final ViewProperty SCALE_THRESHOLD = new ViewProperty();
    public static final ViewProperty ALPHA_THRESHOLD = new ViewProperty();
    public static final ViewProperty ROTATION_THRESHOLD = new ViewProperty();
    public static final ViewProperty SIZE_THRESHOLD = new ViewProperty();
    public static final ViewProperty CUSTOM_THRESHOLD = new ViewProperty();
    // 弹簧对象
    public SpringForce spring;
    public final PagerOffsetProperty property;
    public final ArrayList
            startListeners = new ArrayList<>();
    public final ArrayList
            endListeners = new ArrayList<>();
    /**
     * A new end position for the spring. It is applied on the next frame by splitting that frame's
     * step in half around the switch, then reset to Float.MAX_VALUE.
     */
    public float pendingTarget;

    public SpringAnimation(SpringViewPager viewPager) {
        PagerOffsetProperty sharedProperty = SpringViewPager.sharedHelper;
        this.viewPager = viewPager;
        this.property = sharedProperty;
        // Chosen by reference identity against the static markers: 0.1 for alpha, rotation and
        // size; 0.00390625 for custom, translation and scale; 1.0 for any other property.
        if (property == ALPHA_THRESHOLD || property == ROTATION_THRESHOLD || property == SIZE_THRESHOLD) {
            minVisibleChange = 0.1F;
        } else if (property == CUSTOM_THRESHOLD) {
            minVisibleChange = 0.00390625F;
        } else if (property == TRANSLATION_THRESHOLD || property == SCALE_THRESHOLD) {
            minVisibleChange = 0.00390625F;
        } else {
            minVisibleChange = 1.0F;
        }
        this.spring = null;
        this.pendingTarget = Float.MAX_VALUE;
        this.spring = new SpringForce();
    }

    /**
     * Called by the frame callback on an animation's first frame and after every step, including
     * the final snapped value.
     */
    public final void updateValue(float value) {
        property.getClass();
        SpringViewPager viewPager = this.viewPager;
        h_2.f(viewPager, "object");
        SpringViewPager.applyDampedScrollShift(viewPager, value);
        for (int i = 0; i < endListeners.size(); ++i) {
            if (this.endListeners.get(i) != null) {
                this.endListeners.get(i).getClass();
                throw new ClassCastException();
            }
        }

        for (int i = this.endListeners.size() - 1; i >= 0; --i) {
            if (this.endListeners.get(i) == null) {
                this.endListeners.remove(i);
            }
        }
    }

}
