package spring;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.EdgeEffect;

import cn.syvavel.common.widget.SpringViewPager;

/**
 * Edge effect of a SpringViewPager: pulling past an end shifts the pages by the pulled distance, releasing (or a
 * fling into the end) lets the spring bring them back. Nothing is drawn.
 */
public final class SpringEdgeEffect extends EdgeEffect {
    public final SpringViewPager pager;
    public final float velocityMultiplier;
    public float offset;

    public SpringEdgeEffect(SpringViewPager pager, Context context, float velocityMultiplier) {
        super(context);
        this.pager = pager;
        this.velocityMultiplier = velocityMultiplier;
    }

    @Override
    public boolean draw(Canvas canvas) {
        return false;
    }

    @Override
    public void onPull(float deltaDistance, float displacement) {
        SpringViewPager.applyActiveEdge(pager, this);
        offset += deltaDistance * (velocityMultiplier / 3f);
        SpringViewPager.applyDampedScrollShift(pager, offset * pager.getWidth());
    }

    @Override
    public void onRelease() {
        offset = 0f;
        SpringViewPager.startSpring(pager, 0f);
    }

    @Override
    public void onAbsorb(int velocity) {
        SpringViewPager.startSpring(pager, velocityMultiplier * velocity);
    }
}
