package X3;

/**
 * Stand-in for kotlin-stdlib's kotlin.reflect.KCallable under its short name: what a callable reference
 * reflects to.
 */
public interface a_2 {
}
