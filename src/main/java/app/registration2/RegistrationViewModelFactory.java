/*
 * Builds a new RegistrationViewModel on each get call from six providers, each read once per call
 * in a fixed order.
 */
package app.registration2;

import analytics.AnalyticsTracker;
import app.di.provider.DetailsProvider;
import app.di.provider.SignUpRepository;
import app.navigation.Navigator;
import login.di.LoginComponentImpl;
import mapping.ProfileMapper;
import ru.briverio.core.utils.StringProvider;
import ru.briverio.login.presentation.signUp.registration.RegistrationViewModel;
import visit.VisitSession;

public final class RegistrationViewModelFactory implements xd.c_2 {

   /**
    * Its result is cast to SignUpRepository in get.
    */
   public final DetailsProvider settings;

   /**
    * Supplies the ProfileMapper.
    */
   public final xd.f_2<ProfileMapper> router;

   /**
    * Its result is cast to Navigator in get.
    */
   public final LoginComponentImpl.ProfileProvider analytics;

   public final xd.f_2<StringProvider> resources;

   /**
    * Supplies the VisitSession.
    */
   public final xd.f_2<VisitSession> network;

   /**
    * Its result is cast to AnalyticsTracker in get.
    */
   public final LoginComponentImpl.UserSessionProvider preferences;

   /**
    * resourcesProvider is typed as a StringResourcesProvider but is stored in a field of type
    * xd.f_2<StringProvider>, so it must be assignable to that type.
    */
   public RegistrationViewModelFactory(DetailsProvider settingsProvider, xd.f_2 routerProvider, LoginComponentImpl.ProfileProvider analyticsProvider, LoginComponentImpl.StringResourcesProvider resourcesProvider, xd.f_2 networkProvider, LoginComponentImpl.UserSessionProvider preferencesProvider) {
      this.settings = settingsProvider;
      this.router = routerProvider;
      this.analytics = analyticsProvider;
      this.resources = resourcesProvider;
      this.network = networkProvider;
      this.preferences = preferencesProvider;
   }

   @Override
   public final Object get() {
      // Values reach the RegistrationViewModel constructor in this order; the three casts throw
      // ClassCastException if a provider yields another type.
      SignUpRepository settings = (SignUpRepository)this.settings.get();
      ProfileMapper router = this.router.get();
      Navigator analytics = (Navigator)this.analytics.get();
      StringProvider resources = this.resources.get();
      VisitSession network = this.network.get();
      AnalyticsTracker preferences = (AnalyticsTracker)this.preferences.get();
      return new RegistrationViewModel(settings, router, analytics, resources, network, preferences);
   }
}
