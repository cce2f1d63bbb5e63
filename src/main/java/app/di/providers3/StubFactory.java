package app.di.providers3;

import xd.c_2;

public final class StubFactory implements c_2 {
  @Override
  public Object get() {
    return new HomeConstants();
  }

  /**
   * Shared stateless instance. Each get still returns a new HomeConstants.
   */
  public static final class StubFactoryHolder {
    public static final StubFactory instance = new StubFactory();
  }
}
