package app.di.providers3;

import xd.c_2;

public final class ModelFactory implements c_2 {
  @Override
  public Object get() {
    return new ServiceCategoryConstants();
  }

  /**
   * Shared stateless instance. Each get still returns a new ServiceCategoryConstants.
   */
  public static final class ModelFactoryHolder {
    public static final ModelFactory instance = new ModelFactory();
  }
}
