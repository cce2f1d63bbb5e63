/*
 * Dagger factory that builds a ContextHolder; each get call asks the provider for a Context and
 * wraps it in a new holder.
 */
package di.factory;

import android.content.Context;

import app.injection.ProfileComponent;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContextHolderFactory implements Factory {
  public final Provider<Context> contextProvider;

  public ContextHolderFactory(ProfileComponent.ContextProvider contextProvider) {
      this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    Context context = contextProvider.get();
    return new ContextHolder(context);
  }
}
