/*
 * Stateless provider that returns a new ServiceCategoryConstants per call; ModelFactoryHolder
 * lazily holds one shared factory instance.
 */
package app.di.providers3;

import javax.inject.Provider;

public final class ModelFactory implements Provider {
  @Override
  public Object get() {
    return new ServiceCategoryConstants();
  }

  public static final class ModelFactoryHolder {
    public static final ModelFactory instance = new ModelFactory();
  }
}
