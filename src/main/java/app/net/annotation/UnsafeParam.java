/*
 * Parameter annotation readable by reflection at runtime whose only member is
 * allowUnsafeNonAsciiValues, so a bare use carries false.
 */
package app.net.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface UnsafeParam {
        boolean allowUnsafeNonAsciiValues() default false;
    }
