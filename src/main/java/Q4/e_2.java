/*
 * A runtime-visible annotation naming a serializer class, which defaults to a_2 itself.
 */
package Q4;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface e_2 {
   Class with() default a_2.class;
}
