/*
 * Parameter annotation kept at runtime that carries one required string, plus an
 * allowUnsafeNonAsciiValues flag that stays false unless the use site sets it.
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
public @interface HeaderValue {
  String value();

  boolean allowUnsafeNonAsciiValues() default false;
}
