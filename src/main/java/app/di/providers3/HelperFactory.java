package app.di.providers3;

import xd.c_2;

public final class HelperFactory implements c_2 {
  @Override
  public Object get() {
    return new HomeUtilsHolder();
  }

  /**
   * Shared stateless instance. Each get still returns a new HomeUtilsHolder.
   */
  public static final class HelperFactoryHolder {
    public static final HelperFactory instance = new HelperFactory();
  }
}
