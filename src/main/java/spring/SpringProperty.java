package spring;

import app.widget.PagerOffsetProperty;

/**
 * The property a SpringViewPager's spring moves: the pages' damped shift.
 */
public final class SpringProperty extends PagerOffsetProperty {
}
