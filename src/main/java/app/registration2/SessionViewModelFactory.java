/*
 * Builds a new AgreementDocumentsViewModel on each get call from the current LoginRepository and
 * the LocaleManager that the config provider supplies.
 */
package app.registration2;

import app.di.provider.LoginRepository;
import core.storage.LocaleManager;
import login.di.LoginComponentImpl;

public final class SessionViewModelFactory implements xd.c_2 {

   public final xd.f_2<LoginRepository> repositoryProvider;

   public final LoginComponentImpl.UserSessionConfigProvider settingsProvider;

   public SessionViewModelFactory(xd.f_2 repositoryProvider, LoginComponentImpl.UserSessionConfigProvider settingsProvider) {
      this.repositoryProvider = repositoryProvider;
      this.settingsProvider = settingsProvider;
   }

   @Override
   public final Object get() {
      LoginRepository repository = this.repositoryProvider.get();
      // The provider's result is cast to LocaleManager, so any other type throws
      // ClassCastException.
      LocaleManager settings = (LocaleManager)this.settingsProvider.get();
      return new AgreementDocumentsViewModel(repository, settings);
   }
}
