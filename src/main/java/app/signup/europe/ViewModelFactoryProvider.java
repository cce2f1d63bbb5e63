/*
 * Builds a new FinalizationViewModel on each get call from a navigator and a repository, both
 * fetched from their providers at that moment.
 */
package app.signup.europe;

import app.di.provider.RepositoryImpl;
import login.di.LoginComponentImpl;
import app.navigation.Navigator;
import xd.c_2;
import xd.f_2;

public final class ViewModelFactoryProvider implements c_2 {
   public final LoginComponentImpl.ProfileProvider preferencesProvider;
   public final f_2<RepositoryImpl> repositoryProvider;

   public ViewModelFactoryProvider(LoginComponentImpl.ProfileProvider profileProvider, f_2 lazyProvider) {
      this.preferencesProvider = profileProvider;
      this.repositoryProvider = lazyProvider;
   }

   @Override public final Object get() {
      // ProfileProvider must return a Navigator; otherwise this cast throws and no view model is
      // built.
      Navigator navigator = (Navigator)this.preferencesProvider.get();
      RepositoryImpl apiClient = this.repositoryProvider.get();
      return new FinalizationViewModel(navigator, apiClient);
   }
}
