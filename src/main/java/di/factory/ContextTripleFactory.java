/*
 * Dagger factory that builds StringResources from a Context, a StringProvider and a LocaleManager,
 * each fetched from its own provider whenever get is called.
 */
package di.factory;

import android.content.Context;

import app.injection.ProfileComponent;
import core.storage.LocaleManager;
import dagger.internal.Factory;
import dagger.internal.Provider;
import ru.briverio.core.utils.StringProvider;

public final class ContextTripleFactory implements Factory {
  public final Provider<Context> contextProvider;

  public final Provider<StringProvider> firstProvider;

  public final Provider<LocaleManager> secondProvider;

  /**
   * The providers are named first and second, but get passes them by position as the
   * StringProvider and then the LocaleManager, which matches the StringResources argument order.
   */
  public ContextTripleFactory(ProfileComponent.ContextProvider contextProvider,
      ProfileComponent.StringProviderProvider first, ProfileComponent.LocaleManagerProvider second) {
      this.contextProvider = contextProvider;
      this.firstProvider = first;
      this.secondProvider = second;
  }

  @Override
  public final Object get() {
    Context context = contextProvider.get();
    StringProvider stringProvider = firstProvider.get();
    LocaleManager localeManager = secondProvider.get();
    return new StringResources(context, stringProvider, localeManager);
  }
}
