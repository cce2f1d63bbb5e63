/*
 * Dagger factory that builds a ContextPair from a Context and a LocaleManager. On every get call
 * it pulls both from their providers in that order and wraps them in a new pair.
 */
package di.factory;

import android.content.Context;

import app.injection.ProfileComponent;
import core.storage.LocaleManager;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ContextPairFactory implements Factory {
  public final Provider<Context> contextProvider;

  public final Provider<LocaleManager> secondProvider;

  public ContextPairFactory(ProfileComponent.ContextProvider contextProvider,
      ProfileComponent.LocaleManagerProvider second) {
      this.contextProvider = contextProvider;
      this.secondProvider = second;
  }

  @Override
  public final Object get() {
    Context context = contextProvider.get();
    LocaleManager localeManager = secondProvider.get();
    return new ContextPair(context, localeManager);
  }
}
