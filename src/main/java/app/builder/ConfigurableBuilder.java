/*
 * Self-typed builder contract: withOption attaches a TimedSample configuration for a class and
 * returns the builder for chaining.
 */
package app.builder;

import app.sample.TimedSample;

import androidx.annotation.NonNull;

public interface ConfigurableBuilder<T extends ConfigurableBuilder<T>> {
  @NonNull
  <U> T withOption(@NonNull Class<U> clazz, @NonNull TimedSample<? super U> config);
}
