package dagger.hilt.android;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Stand-in for Hilt's @AndroidEntryPoint: a marker here, the injection is written by hand (no annotation processing). */
@Target(ElementType.TYPE)
public @interface AndroidEntryPoint {
}
