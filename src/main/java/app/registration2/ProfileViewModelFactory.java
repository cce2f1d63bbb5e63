/*
 * Builds a new RegistrationSuccessViewModel on each get call, taking a Navigator from the profile
 * provider and a RepositoryImpl from the repository provider at that moment.
 */
package app.registration2;

import app.di.provider.RepositoryImpl;
import app.navigation.Navigator;
import login.di.LoginComponentImpl;

public final class ProfileViewModelFactory implements xd.c_2 {

   public final LoginComponentImpl.ProfileProvider settingsProvider;

   public final xd.f_2<RepositoryImpl> repositoryProvider;

   public ProfileViewModelFactory(LoginComponentImpl.ProfileProvider settingsProvider, xd.f_2 repositoryProvider) {
      this.settingsProvider = settingsProvider;
      this.repositoryProvider = repositoryProvider;
   }

   @Override
   public final Object get() {
      // The provider's result is cast to Navigator, so any other type throws ClassCastException.
      Navigator navigator = (Navigator)this.settingsProvider.get();
      RepositoryImpl repository = this.repositoryProvider.get();
      return new RegistrationSuccessViewModel(navigator, repository);
   }
}
