/*
 * Method annotation kept at runtime so reflection can read its list of header names, and
 * allowUnsafeNonAsciiValues is false when omitted.
 */
package app.net.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface HeaderNames {
  String[] value();

  boolean allowUnsafeNonAsciiValues() default false;
}
