/*
 * Closed-form step of a damped spring: given position, velocity and elapsed milliseconds,
 * computeState returns the new position and velocity around finalPosition. The roots or the damped
 * frequency are computed on the first call and cached behind initialized. Later changes to
 * stiffness or dampingRatio therefore do not refresh them, while finalPosition may change between
 * calls. The returned MassState is one shared object that every call overwrites.
 */
package spring.anim;

/**
 * 弹簧运动计算
 */
public final class SpringForce {
    public final MassState result = new MassState();
    public boolean initialized = false;
    // 终点位置
    public double finalPosition = 0.0F;

    public double dampedFrequency;
    /**
     * Settle thresholds read by the frame callback; both start at 0.0.
     */
    public double valueThreshold;
    public double velocityThreshold;
    /**
     * Used in the formulas as the natural angular frequency in rad/s; sqrt(1500) is about 38.73.
     */
    public double stiffness = Math.sqrt(1500.0D);
    public double dampingRatio = 0.5D;

    public double rootNegative;
    public double rootPositive;

    public final MassState computeState(double position, double velocity, long dt) {
        if (!initialized) {
            if (finalPosition == Double.MAX_VALUE) {
                throw new IllegalStateException("Error: Final position of the spring must be set before the animation starts");
            }
            if (dampingRatio > 1) {

                // Overdamped roots are stiffness times (-ζ ± sqrt(ζ²-1)); both are negative for ζ
                // > 1, so both terms decay.
                rootPositive = -dampingRatio * stiffness + stiffness * Math.sqrt(dampingRatio * dampingRatio - 1);
                rootNegative = -dampingRatio * stiffness - stiffness * Math.sqrt(dampingRatio * dampingRatio - 1);
            } else if (dampingRatio >= 0 && dampingRatio < 1) {
                // With the defaults this gives 38.73 × sqrt(1 - 0.25) ≈ 33.54 rad/s.
                dampedFrequency = stiffness * Math.sqrt(1 - dampingRatio * dampingRatio);
            }
            initialized = true;
        }
        double x0 = position - finalPosition;
        // dt is in milliseconds, so a 16 ms frame becomes 0.016 s.
        double time = dt / 1000.0;

        double x;
        double v;
        if (dampingRatio > 1) {
            // 过阻尼
            double y0 = (rootNegative * x0 - velocity) / (rootNegative - rootPositive);
            double y1 = x0 - y0;
            x = Math.pow(Math.E, rootPositive * time) * y0 + Math.pow(Math.E, rootNegative * time) * y1;
            v = Math.pow(Math.E, rootPositive * time) * (y0 * rootPositive)
                    + Math.pow(Math.E, rootNegative * time) * (y1 * rootNegative);
        } else if (dampingRatio == 1) {
            double r = -stiffness;
            double c1 = x0;
            double c2 = velocity + stiffness * x0;
            x = (c1 + c2 * time) * Math.pow(Math.E, r * time);
            v = Math.pow(Math.E, r * time) * c2 + Math.pow(Math.E, r * time) * (c1 + c2 * time) * r;
        } else {
            // 欠阻尼
            double cosCoeff = x0;
            double sinCoeff = (1 / dampedFrequency) * (dampingRatio * stiffness * x0 + velocity);
            double dampedSin = Math.sin(dampedFrequency * time);
            double dampedCos = Math.cos(dampedFrequency * time);

            // Example with the defaults: starting 100 units away at rest, after 16 ms the decay
            // factor is about 0.734, sinCoeff is about 57.7, and x ≈ 0.734 × (100 × 0.859 + 57.7 ×
            // 0.511) ≈ 84.7.
            x = Math.pow(Math.E, -dampingRatio * stiffness * time) * (cosCoeff * dampedCos + sinCoeff

                    * dampedSin);
            v = -stiffness * x * dampingRatio
                    + Math.pow(Math.E, -dampingRatio * stiffness * time)
                    * (-dampedFrequency * cosCoeff * dampedSin
                    + dampedFrequency * sinCoeff * dampedCos);
        }
        result.position = (float) (x + finalPosition);
        result.velocity = (float) v;
        return result;
    }

}
