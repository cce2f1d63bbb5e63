/*
 * Builds a new EuropeRegistrationViewModel on each get call from seven injected providers, reading
 * each provider once per call in constructor argument order. The two LoginComponentImpl providers
 * return results that are cast to Navigator and LocaleManager; the other five are typed f_2
 * providers. The view model is not cached here, so its scoping is up to whoever calls get.
 */
package app.signup.europe;

import data.RegistrationRepository;
import data.RegistrationRepositoryProvider;
import login.di.LoginComponentImpl;
import app.login.RegistrationDocumentsSource;
import mapping.ProfileMapper;
import app.navigation.Navigator;
import ru.briverio.core.utils.StringProvider;
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationViewModel;
import core.storage.LocaleManager;
import visit.VisitSession;
import xd.c_2;
import xd.f_2;

public final class RegistrationViewModelFactory implements c_2 {
   public final f_2<ProfileMapper> interactorProvider;
   public final f_2<VisitSession> dispatcherProvider;
   public final LoginComponentImpl.UserSessionConfigProvider sessionProvider;
   public final LoginComponentImpl.ProfileProvider preferencesProvider;
   public final f_2<RegistrationRepository> repositoryProvider;
   public final f_2<StringProvider> resourcesProvider;
   public final f_2<RegistrationDocumentsSource> settingsProvider;

   /**
    * Parameter names do not match field names. Parameter settingsProvider, a ResourceProvider, is
    * stored in resourcesProvider and supplies the StringProvider. Parameter resourcesProvider is
    * stored in sessionProvider and supplies the LocaleManager. Parameter
    * registrationDocumentsSource is stored in settingsProvider.
    */
   public RegistrationViewModelFactory(RegistrationRepositoryProvider repositoryProvider, f_2 interactorProvider, f_2 dispatcherProvider, LoginComponentImpl.ProfileProvider preferencesProvider, LoginComponentImpl.ResourceProvider settingsProvider, f_2 registrationDocumentsSource, LoginComponentImpl.UserSessionConfigProvider resourcesProvider) {
      this.repositoryProvider = repositoryProvider;
      this.interactorProvider = interactorProvider;
      this.dispatcherProvider = dispatcherProvider;
      this.preferencesProvider = preferencesProvider;
      this.resourcesProvider = settingsProvider;
      this.settingsProvider = registrationDocumentsSource;
      this.sessionProvider = resourcesProvider;
   }

   @Override public final Object get() {
      RegistrationRepository registrationRepository = repositoryProvider.get();
      ProfileMapper europeProfileRepository = interactorProvider.get();
      VisitSession sessionRepository = dispatcherProvider.get();
      // If ProfileProvider returns anything other than a Navigator, this cast throws
      // ClassCastException and get fails before the view model is built.
      Navigator navigator = (Navigator)preferencesProvider.get();
      StringProvider resourceProvider = resourcesProvider.get();
      RegistrationDocumentsSource documentsSource = settingsProvider.get();
      // The same applies here: sessionProvider must return a LocaleManager, or the cast throws.
      LocaleManager localeManager = (LocaleManager)sessionProvider.get();
      return new EuropeRegistrationViewModel(registrationRepository, europeProfileRepository, sessionRepository, navigator, resourceProvider, documentsSource, localeManager);
   }
}
