/*
 * Stateless provider that returns a new HomeUtilsHolder per call; HelperFactoryHolder lazily holds
 * one shared factory instance.
 */
package app.di.providers3;

import javax.inject.Provider;

public final class HelperFactory implements Provider {
  @Override
  public Object get() {
    return new HomeUtilsHolder();
  }

  public static final class HelperFactoryHolder {
    public static final HelperFactory instance = new HelperFactory();
  }
}
