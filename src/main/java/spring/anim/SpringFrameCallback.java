/*
 * Choreographer frame callback that advances every spring in the scheduler reached through
 * owner.target. It skips each animation whose endTimes entry is still in the future and steps the
 * rest by the milliseconds since their last frame. Once a spring is under both thresholds it is
 * snapped to its end, and the result is pushed into the pager. Settled springs are nulled out of
 * the thread-local scheduler's list and null slots are compacted after the loop. The callback
 * reposts itself while any spring remains, so stepping stops on the first frame that finds the
 * list empty.
 */
package spring.anim;

import android.os.SystemClock;
import android.view.Choreographer;

import app.compat.FrameCallbackProvider;
import app.util.SharedHelper;

import java.util.ArrayList;

import androidx.collection.SimpleArrayMap;

public final class SpringFrameCallback implements Choreographer.FrameCallback {
    public final FrameCallbackProvider owner;

    public SpringFrameCallback(FrameCallbackProvider owner) {
        this.owner = owner;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // owner.target must be a SharedHelper whose target is the SpringScheduler; the scheduler's
        // postHandler is built that way.
        SpringScheduler scheduler = (SpringScheduler) ((SharedHelper) owner.target).target;
        // Timing uses uptimeMillis instead of frameTimeNanos: frameTime clocks the steps and
        // currentTime gates endTimes.
        long frameTime = SystemClock.uptimeMillis();
        ArrayList springs = scheduler.springs;
        long currentTime = SystemClock.uptimeMillis();
        // size() is re-read on each pass; settled springs are replaced by null instead of removed,
        // so indexes stay valid during the loop.
        for (int i = 0; i < springs.size(); ++i) {
            SpringAnimation animation = (SpringAnimation) springs.get(i);
            if (animation != null) {
                SimpleArrayMap endTimes = scheduler.endTimes;
                Long endTime = (Long) endTimes.getOrDefault(animation, null);
                if (endTime != null) {
                    // An end time at or after now skips the spring this frame: with endTime 1000,
                    // a now of 1000 skips, while 1001 removes the entry and steps.
                    if (endTime >= currentTime) {
                        continue;
                    }
                    endTimes.remove(animation);
                }
                // First frame: there is no elapsed time yet, so it records the time and pushes the
                // current position without stepping.
                if (animation.lastFrameTime == 0L) {
                    animation.lastFrameTime = frameTime;
                    animation.updateValue(animation.position);
                } else {
                    long tickDelta = frameTime - animation.lastFrameTime;
                    animation.lastFrameTime = frameTime;
                    if (animation.pendingTarget != Float.MAX_VALUE) {
                        SpringForce spring = animation.spring;
                        double oldFinalPosition = spring.finalPosition;
                        double startValue = animation.position;
                        float startVelocity = animation.velocity;
                        // A waiting target splits the step: half toward the old end, then half
                        // toward the new one from that state. Integer division drops an odd
                        // millisecond, so 17 ms runs as 8 + 8. Passing updateInfo's fields as
                        // arguments copies them before the shared MassState is overwritten.
                        long halfTick = tickDelta / 2L;
                        MassState updateInfo = spring.computeState(startValue, startVelocity, halfTick);
                        SpringForce spring2 = animation.spring;
                        spring2.finalPosition = animation.pendingTarget;
                        animation.pendingTarget = Float.MAX_VALUE;
                        updateInfo = spring2.computeState(updateInfo.position, updateInfo.velocity, halfTick);
                        animation.position = updateInfo.position;
                        animation.velocity = updateInfo.velocity;
                    } else {
                        MassState updateInfo = animation.spring.computeState(animation.position, animation.velocity, tickDelta);
                        animation.position = updateInfo.position;
                        animation.velocity = updateInfo.velocity;
                    }
                    // Clamping maps plus or minus Infinity to plus or minus Float.MAX_VALUE.
                    animation.position = Math.max(animation.position, -Float.MAX_VALUE);
                    animation.position = Math.min(animation.position, Float.MAX_VALUE);
                    float position = animation.position;
                    float velocity = animation.velocity;
                    SpringForce spring = animation.spring;
                    spring.getClass();
                    int finished;
                    // Both tests are strict: with valueThreshold 0.5 and velocityThreshold 1, a
                    // position of 99.8 moving at 0.4 toward 100 snaps to 100 with velocity 0.
                    if (Math.abs(velocity) < spring.velocityThreshold && Math.abs(position - (float) spring.finalPosition) < spring.valueThreshold) {
                        animation.position = (float) animation.spring.finalPosition;
                        animation.velocity = 0.0F;
                        finished = 1;
                    } else {
                        finished = 0;
                    }
                    animation.position = Math.min(animation.position, Float.MAX_VALUE);
                    animation.position = Math.max(animation.position, -Float.MAX_VALUE);
                    animation.updateValue(animation.position);
                    if (finished != 0) {
                        ArrayList startListeners = animation.startListeners;
                        animation.paused = false;
                        // Removal goes through the current thread's scheduler, created if missing:
                        // its endTimes entry is dropped, its slot is nulled and needsCleanup is
                        // set. lastFrameTime and started are reset so a restart begins with
                        // first-frame handling.
                        ThreadLocal schedulerLocal = SpringScheduler.localScheduler;
                        if (schedulerLocal.get() == null) {
                            schedulerLocal.set(new SpringScheduler());
                        }
                        SpringScheduler threadScheduler = (SpringScheduler) schedulerLocal.get();
                        threadScheduler.endTimes.remove(animation);
                        ArrayList threadSprings = threadScheduler.springs;
                        int pos = threadSprings.indexOf(animation);
                        if (pos >= 0) {
                            threadSprings.set(pos, null);
                            threadScheduler.needsCleanup = true;
                        }
                        animation.lastFrameTime = 0L;
                        animation.started = false;
                        for (int y = 0; y < startListeners.size(); ++y) {
                            if (startListeners.get(y) != null) {
                                startListeners.get(y).getClass();
                                throw new ClassCastException();
                            }
                        }
                        for (int y = startListeners.size() - 1; y >= 0; --y) {
                            if (startListeners.get(y) == null) {
                                startListeners.remove(y);
                            }
                        }
                    }
                }
            }
        }
        if (scheduler.needsCleanup) {
            // Walks backwards so each removal does not shift indexes still to be visited.
            for (int i = springs.size() - 1; i >= 0; --i) {
                if (springs.get(i) == null) {
                    springs.remove(i);
                }
            }
            scheduler.needsCleanup = false;
        }
        if (springs.size() > 0) {
            // The holder is created lazily from postHandler and reused; posting its callback
            // through its source schedules the next doFrame.
            if (scheduler.choreographerHolder == null) {
                scheduler.choreographerHolder = new FrameCallbackProvider(scheduler.postHandler);
            }
            FrameCallbackProvider holder = scheduler.choreographerHolder;
            holder.source.postFrameCallback(holder.callback);
        }
    }
}
