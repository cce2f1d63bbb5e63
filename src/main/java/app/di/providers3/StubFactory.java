/*
 * Stateless provider that returns a new HomeConstants per call; StubFactoryHolder lazily holds one
 * shared factory instance.
 */
package app.di.providers3;

import javax.inject.Provider;

public final class StubFactory implements Provider {
  @Override
  public Object get() {
    return new HomeConstants();
  }

  public static final class StubFactoryHolder {
    public static final StubFactory instance = new StubFactory();
  }
}
