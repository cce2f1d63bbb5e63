package app.binding;

import app.scope.PagerScope;

/** A binding in a scope; its key comes from the key provider. */
public abstract class Binding {
  public final PagerScope scope;
  private final KeyProvider keyProvider;

  protected Binding(PagerScope scope, KeyProvider keyProvider) {
    this.scope = scope;
    this.keyProvider = keyProvider;
  }

  public final PagerScope getKey() {
    return keyProvider.getKey();
  }
}
