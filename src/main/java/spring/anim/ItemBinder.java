package spring.anim;

/**
 * Position and velocity of a spring after one step.
 */
public final class ItemBinder {
    public float position;
    public float velocity;
}
