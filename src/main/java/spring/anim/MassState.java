package spring.anim;

/**
 * Position and velocity of a spring after one step.
 */
public final class MassState {
    public float position;
    public float velocity;
}
