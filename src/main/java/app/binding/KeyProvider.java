/*
 * Exposes a non-null PagerScope that serves as a binding's key.
 */
package app.binding;

import app.scope.PagerScope;

import org.jetbrains.annotations.NotNull;

public interface KeyProvider {
  @NotNull
  PagerScope getKey();
}
