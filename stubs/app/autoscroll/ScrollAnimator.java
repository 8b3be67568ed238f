package app.autoscroll;

/**
 * Stand-in for androidx.core's AutoScrollHelper.ClampedScroller under a renamed name: the ramp of the
 * scroll speed, up over rampUpDuration from startTime and down over rampDownDuration after stopTime.
 */
public final class ScrollAnimator {
    public long startTime = Long.MIN_VALUE;
    public long stopTime = -1L;
    public long deltaTime;
    public float stopValue;
    public int rampUpDuration = 500;
    public int rampDownDuration = 500;
    public float targetVelocity;

    public float valueAt(long now) {
        if (now < startTime) {
            return 0f;
        }
        if (stopTime < 0 || now < stopTime) {
            return Math.max(0f, Math.min(1f, (now - startTime) / (float) rampUpDuration)) * 0.5f;
        }
        float down = Math.max(0f, Math.min(1f, (now - stopTime) / (float) rampDownDuration));
        return (1 - stopValue) + stopValue * down;
    }
}
