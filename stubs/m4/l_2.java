package m4;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Stands in for a library annotation that the shrinker renamed to m4.l_2; the code puts it on the
 * list parameter of a billing listener (BillingManager2). It carries no members and no behaviour.
 */
@Target({ElementType.PARAMETER, ElementType.TYPE_USE})
public @interface l_2 {
}
