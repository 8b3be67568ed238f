package X3;

/**
 * Stand-in for kotlin-stdlib's kotlin.reflect.KCallable under its R8 name: what a callable reference
 * reflects to.
 */
public interface a_2 {
}
