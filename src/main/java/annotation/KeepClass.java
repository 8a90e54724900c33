package annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Marks a class that the shrinker must keep (StringFogImpl is loaded by name). */
@Target(ElementType.TYPE)
public @interface KeepClass {
}
