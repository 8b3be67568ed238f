package app.widget;

/**
 * Stand-in for dynamicanimation's FloatPropertyCompat (androidx.dynamicanimation), under the name the project's
 * spring copy (spring.anim) uses: the identity of an animated property (the copy reads no member of it).
 */
public class PagerOffsetProperty {
}
