/*
 * Builds one of two objects from four injected providers, and the constructor used decides which.
 * The constructor taking a TranslatorProvider sets kind 1 and yields an AppNavigator. The one
 * taking profile and session providers sets kind 0 and yields a SignUpViewModel. Each get call
 * reads all four providers afresh and returns a new instance, so any caching is up to the
 * providers.
 */
package app.signup.europe;

import android.content.Context;
import android.content.SharedPreferences;

import analytics.AnalyticsTracker;
import app.di.provider.RepositoryImpl;
import login.di.LoginComponentImpl;
import app.navigation.Navigator;
import app.navigation6.AppNavigator;
import app.navigation6.ScreenMapper;
import ru.briverio.core.utils.StringProvider;
import ru.briverio.login.presentation.signUpV2.europe.SignUpViewModel;
import dependencies.TranslatorProvider;
import visit.VisitSession;
import xd.c_2;
import xd.f_2;

// kind 0 builds the SignUpViewModel, any other kind the AppNavigator
public final class DependencyProvider implements c_2 {
   /**
    * Set only by the constructors and read only by get: 0 picks the view-model branch, and
    * anything else picks the navigator branch.
    */
   public final int kind;
   /**
    * The four provider fields hold different types depending on kind, so the casts in get match
    * only when kind agrees with the constructor that filled them.
    */
   public final f_2 contextProvider;
   public final f_2 dataProvider;
   public final f_2 extraProvider;
   public final f_2 settingsProvider;

   public DependencyProvider(f_2 screenMapperProvider, f_2 preferencesProvider, TranslatorProvider translatorProvider, f_2 contextProvider) {
      this.kind = 1;
      this.dataProvider = screenMapperProvider;
      this.settingsProvider = preferencesProvider;
      this.extraProvider = translatorProvider;
      this.contextProvider = contextProvider;
   }

   @Override public final Object get() {
      switch(this.kind) {
         case 0:
            Navigator navigator = (Navigator)((LoginComponentImpl.ProfileProvider)this.contextProvider).get();
            RepositoryImpl profileRepository = (RepositoryImpl)this.dataProvider.get();
            VisitSession documentsRepository = (VisitSession)this.settingsProvider.get();
            AnalyticsTracker settingsRepository = (AnalyticsTracker)this.extraProvider.get();
            return new SignUpViewModel(navigator, profileRepository, documentsRepository, settingsRepository);
         default:
            // Any kind other than 0 lands here, so kind 1 and any unexpected value both build an
            // AppNavigator.
            ScreenMapper screenMapper = (ScreenMapper)this.dataProvider.get();
            SharedPreferences sharedPreferences = (SharedPreferences)this.settingsProvider.get();
            StringProvider resourcesProvider = (StringProvider)this.extraProvider.get();
            Context context = (Context)this.contextProvider.get();
            return new AppNavigator(screenMapper, sharedPreferences, resourcesProvider, context);
      }
   }

   /**
    * Puts the profile provider in contextProvider and the session provider in extraProvider, the
    * two slots that case 0 casts back and reads.
    */
   public DependencyProvider(LoginComponentImpl.ProfileProvider profileProvider, f_2 lazyProvider, f_2 lazyProvider2, LoginComponentImpl.UserSessionProvider userSessionProvider) {
      this.kind = 0;
      this.contextProvider = profileProvider;
      this.dataProvider = lazyProvider;
      this.settingsProvider = lazyProvider2;
      this.extraProvider = userSessionProvider;
   }
}
