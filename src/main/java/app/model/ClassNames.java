/*
 * A runtime-retained annotation that carries an array of name strings.
 */
package app.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ClassNames {
    String[] names();
}
