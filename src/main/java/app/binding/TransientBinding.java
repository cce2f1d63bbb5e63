/*
 * A Binding variant that adds only a toString labelling its key as transient.
 */
package app.binding;

import app.scope.PagerScope;

public final class TransientBinding extends Binding {
  public TransientBinding(PagerScope scope, KeyProvider keyProvider) {
    super(scope, keyProvider);
  }

  @Override
  public final String toString() {
    return "{Transient} : " + getKey();
  }
}
