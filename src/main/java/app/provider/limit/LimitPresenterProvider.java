/*
 * Two-mode factory that picks which view model to build from the kind fixed by the constructor
 * used. Kind 0 assembles a StartViewModel from a Navigator, a LocaleManager, a
 * StringResolverHolder and an int. Kind 1 assembles a ValmeTroViewModel from SharedPreferences, a
 * ServiceLimitRepository, a ValmeTroUiMapper and a Navigator. Both modes share the same four
 * untyped provider fields, so what each field holds depends on the kind, and get casts every
 * value.
 */
package app.provider.limit;

import android.content.SharedPreferences;

import app.navigation.Navigator;

import app.resources.StringResolverHolder;

import app.resources.StringResolverProvider;

import core.storage.LocaleManager;

import app.limit.data.ServiceLimitRepository;

import app.limit.mapper.ValmeTroUiMapper;

import login.di.LoginComponentImpl;

import app.di6.ServiceComponentImpl;

import ru.briverio.service.limit.presentation.ValmeTroViewModel;

import xd.c_2;
import xd.f_2;

public final class LimitPresenterProvider implements c_2 {
  /**
   * Either 0 or 1, set only by the constructors; get treats any non-zero value as kind 1.
   */
  public final int kind;
  public final f_2 paramsProvider;
  public final f_2 preferencesProvider;
  public final f_2 interactorProvider;
  public final f_2 extraProvider;

  /**
   * Kind 0 requires extraProvider to yield a LocaleManager and interactorProvider to yield an
   * Integer.
   */
  public LimitPresenterProvider(LoginComponentImpl.ProfileProvider paramsProvider,
                                LoginComponentImpl.UserSessionConfigProvider extraProvider,
                                StringResolverProvider preferencesProvider,
                                f_2 interactorProvider) {
    this.kind = 0;
    this.paramsProvider = paramsProvider;
    this.extraProvider = extraProvider;
    this.preferencesProvider = preferencesProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Used for kind 1, which builds ValmeTroViewModel. The parameter order differs from the
   * first constructor, so match arguments by type.
   */
  public LimitPresenterProvider(ServiceComponentImpl.PreferencesProvider preferencesProvider,
                                f_2 interactorProvider, f_2 paramsProvider,
                                ServiceComponentImpl.ProfileProvider extraProvider) {
    this.kind = 1;
    this.preferencesProvider = preferencesProvider;
    this.interactorProvider = interactorProvider;
    this.paramsProvider = paramsProvider;
    this.extraProvider = extraProvider;
  }

  @Override
  public final Object get() {
    switch (kind) {
      case 0: {
        Navigator navigator = (Navigator) paramsProvider.get();
        LocaleManager preferencesHolder = (LocaleManager) extraProvider.get();
        StringResolverHolder stringResolverHolder = (StringResolverHolder) preferencesProvider.get();
        // Unboxed from the provider's Object. A null value throws NullPointerException, and a
        // non-Integer throws ClassCastException.
        int requestsManager = (Integer) interactorProvider.get();
        return new StartViewModel(navigator, preferencesHolder, stringResolverHolder, requestsManager);
      }
      default: {
        // Kind 1 reuses the same fields with different types, matching the second constructor's
        // arguments.
        SharedPreferences preferences = (SharedPreferences) preferencesProvider.get();
        ServiceLimitRepository userHolder = (ServiceLimitRepository) interactorProvider.get();
        ValmeTroUiMapper userProvider = (ValmeTroUiMapper) paramsProvider.get();
        Navigator requestsManager = (Navigator) extraProvider.get();
        return new ValmeTroViewModel(preferences, userHolder, userProvider, requestsManager);
      }
    }
  }
}
