/*
 * Builds the dashboard's dependency graph from one DashboardDependencies object and fills fields
 * of the dashboard fragments from it. The constructor wires providers from leaf values up to four
 * view model factories. These are collected in a map keyed by view model class and wrapped so
 * every fragment receives one shared ViewModelProvider.Factory. Values taken from the dependencies
 * go through small nested providers that ask the dependencies again on every get. Repositories and
 * the API are held through DoubleCheck, while mappers and text helpers use SingleCheck.
 */
package dashboard2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsTracker;
import dashboard4.DashboardApi;
import app.navigation.DeeplinkHandler;
import app.navigation.Navigator;
import app.config.AppType;
import categories.CategoryRepositoryFactory;
import core.storage.LocaleManager;
import dependencies.AppDependencies;
import app.dashboard2.AppContextHolder;
import app.dashboard2.DashboardRepository;
import app.dashboard2.SuggestionCategoryMapper;
import dashboarddata.ResourceWrapperFactory;
import app.dashboard2.TraderCategoryMapper;
import dashboardmodule.DashboardApiFactory;
import dashboardmodule.ServiceCreatorFactory;
import app.di2.MapCreatorsProvider;
import dashboardrepo.DashboardInteractorFactory;
import app.ui.bridges.ListenerRegistry;
import formatters.FormatterFactory;
import formatters.LocaleFormatterFactory;
import localstore.DashboardDataSource;
import localstore.DashboardDataSourceFactory;
import dashboard3.TraderMapperWrapper;
import mappers.CategoryMapperFactory;
import dashboard3.DashboardMapper;
import mappers.DashboardMapperFactory;
import mappers.NotificationMapperFactory;
import retrofit2.Retrofit;
import quickactions.QuickActionsRepositoryFactory;
import com.squareup.moshi.Moshi;
import session.SessionFormatterFactory;
import app.loan2.UserProfileStore;
import shortcuts.ShortcutsRepositoryFactory;
import textresources.ContextHelperFactory;
import app.di.RetrofitServiceProvider;
import app.di.NetworkServiceProvider;
import app.di.ClientServiceProvider;
import usecases.ResourceManagerFactory;
import usecases.ShortcutsUseCaseFactory;
import usecases.TextProviderFactory;
import app.dashboard3.DashboardViewModelFactory;
import app.dashboard3.DashboardPresenterFactory;
import app.dashboard3.DashboardStateFactory;
import app.dashboard3.DashboardPresenterProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import ru.briverio.dashboard.presentation.CategoryViewModel;
import ru.briverio.dashboard.presentation.DashboardFragment;
import ru.briverio.dashboard.presentation.DashboardViewModel;
import ru.briverio.dashboard.presentation.NotificationsFragment;
import ru.briverio.dashboard.presentation.NotificationsViewModel;
import ru.briverio.dashboard.presentation.PromoInfoBottomSheetFragment;
import ru.briverio.dashboard.presentation.QuickActionsViewModel;
import ru.briverio.dashboard.presentation.dialogs.LorvarixInfoDialogFragment;

/**
 * All graph fields are assigned once in the constructor. Providers that several factories take,
 * such as dashboardApiProvider and navigatorProvider, are kept as fields so those factories share
 * one provider object.
 */
public final class DashboardComponent implements DashboardInjector {
   /**
    * The inject methods read values from this object directly, and each nested provider holds the
    * same object.
    */
   public final DashboardDependencies component;
   public final Provider<TraderMapperWrapper> categoryMapperProvider;
   public final ContextProvider contextProvider;
   public final Provider<SuggestionCategoryMapper> resourceManagerProvider;
   public final Provider<TraderCategoryMapper> textProviderProvider;
   public final Provider<DashboardApi> dashboardApiProvider;
   public final LocaleManagerProvider localeManagerProvider;
   public final NavigatorProvider navigatorProvider;
   public final DashboardViewModelFactory categoryViewModelFactory;
   public final Provider<DashboardMapper> dashboardMapperProvider;
   public final PreferencesProvider preferencesProvider;
   public final Provider<DashboardDataSource> dashboardDataSourceProvider;
   public final Provider<AppContextHolder> contextHelperProvider;
   public final Provider<DashboardRepository> dashboardInteractorProvider;
   public final StringsProvider stringsProvider;
   public final DashboardPresenterFactory dashboardViewModelFactory;
   public final ClientServiceProvider quickActionsUseCaseFactory;
   public final DashboardPresenterProvider quickActionsViewModelFactory;
   public final DashboardStateFactory notificationsViewModelFactory;
   /**
    * The factory handed to every fragment. DoubleCheck makes repeated get calls return one
    * instance.
    */
   public final javax.inject.Provider<ViewModelProvider.Factory> viewModelProvider;

   /**
    * Each provider is built before the factories that receive it, so the steps follow the
    * dependency chain from leaf values up to the view model map.
    */
   public DashboardComponent(DashboardDependencies dependencies) {
      this.component = dependencies;
      // SingleCheck caches the first result without a lock, so concurrent first calls may each run
      // the factory. Later calls reuse the cached value.
      Provider formatterProvider = SingleCheck.provider(FormatterFactory.InstanceHolder.INSTANCE);
      // The category mapper takes the formatter provider above, which must already exist.
      this.categoryMapperProvider = SingleCheck.provider(new CategoryMapperFactory(formatterProvider));
      // This provider does no caching: each get reads the context from the dependencies again.
      this.contextProvider = new ContextProvider(dependencies);
      this.resourceManagerProvider = SingleCheck.provider(new ResourceManagerFactory(this.contextProvider, 1));
      Provider sessionFormatterProvider = SingleCheck.provider(SessionFormatterFactory.InstanceHolder.INSTANCE);
      // The resource wrapper combines the cached resource manager and session formatter providers.
      Provider resourceWrapperProvider = SingleCheck.provider(new ResourceWrapperFactory(this.resourceManagerProvider, sessionFormatterProvider));
      LocaleFormatterFactory localeFormatterFactory = new LocaleFormatterFactory(this.contextProvider);
      this.textProviderProvider = SingleCheck.provider(new TextProviderFactory(resourceWrapperProvider, localeFormatterFactory, 1));
      ApiClientProvider apiClientProvider = new ApiClientProvider(dependencies);
      // DoubleCheck gives a thread-safe single instance, so one service creator is built from the
      // Retrofit client per component. The DashboardApi on the next line is likewise single and is
      // shared by the category, dashboard interactor, quick actions and shortcuts repository
      // factories.
      Provider serviceCreatorProvider = DoubleCheck.provider(new ServiceCreatorFactory(apiClientProvider));
      this.dashboardApiProvider = DoubleCheck.provider(new DashboardApiFactory(serviceCreatorProvider));
      SessionManagerProvider sessionManagerProvider = new SessionManagerProvider(dependencies);
      this.localeManagerProvider = new LocaleManagerProvider(dependencies);
      // The category repository combines the text provider, the API, the UserProfileStore from
      // getConfig and the locale manager. DoubleCheck keeps one instance.
      Provider categoryRepositoryProvider = DoubleCheck.provider(new CategoryRepositoryFactory(this.textProviderProvider, this.dashboardApiProvider, sessionManagerProvider, this.localeManagerProvider));
      RetrofitServiceProvider categoryUseCaseFactory = new RetrofitServiceProvider(categoryRepositoryProvider, 1);
      this.navigatorProvider = new NavigatorProvider(dependencies);
      // First of the four view model factories. It is also the map entry for
      // CategoryViewModel.class.
      this.categoryViewModelFactory = new DashboardViewModelFactory(this.categoryMapperProvider, categoryUseCaseFactory, this.navigatorProvider);
      this.dashboardMapperProvider = SingleCheck.provider(DashboardMapperFactory.InstanceHolder.INSTANCE);
      this.preferencesProvider = new PreferencesProvider(dependencies);
      JsonConverterFactoryProvider jsonConverterFactoryProvider = new JsonConverterFactoryProvider(dependencies);
      // The data source is built from SharedPreferences and the Moshi instance from getSettings.
      // It exists once per component and is shared with the interactor below.
      this.dashboardDataSourceProvider = DoubleCheck.provider(new DashboardDataSourceFactory(this.preferencesProvider, jsonConverterFactoryProvider));
      this.contextHelperProvider = SingleCheck.provider(new ContextHelperFactory(this.contextProvider, 2));
      // dashboardInteractorProvider feeds both the dashboard presenter factory, through
      // dashboardUseCaseFactory, and notificationsViewModelFactory, so both view models work
      // against one interactor.
      this.dashboardInteractorProvider = DoubleCheck.provider(new DashboardInteractorFactory(this.dashboardApiProvider, this.dashboardDataSourceProvider, this.contextHelperProvider));
      NetworkServiceProvider dashboardUseCaseFactory = new NetworkServiceProvider(this.dashboardInteractorProvider, 1);
      this.stringsProvider = new StringsProvider(dependencies);
      DeeplinkHandlerProvider deeplinkHandlerProvider = new DeeplinkHandlerProvider(dependencies);
      // The field named dashboardViewModelFactory holds this DashboardPresenterFactory, which is
      // the map entry for DashboardViewModel.class.
      this.dashboardViewModelFactory = new DashboardPresenterFactory(this.dashboardMapperProvider, dashboardUseCaseFactory, this.navigatorProvider, this.stringsProvider, this.preferencesProvider, deeplinkHandlerProvider);
      Provider quickActionsRepositoryProvider = DoubleCheck.provider(new QuickActionsRepositoryFactory(this.dashboardApiProvider, 1));
      this.quickActionsUseCaseFactory = new ClientServiceProvider(quickActionsRepositoryProvider, 1);
      Provider shortcutsRepositoryProvider = DoubleCheck.provider(new ShortcutsRepositoryFactory(this.dashboardApiProvider, 1));
      ShortcutsUseCaseFactory shortcutsUseCaseFactory = new ShortcutsUseCaseFactory(shortcutsRepositoryProvider, 2);
      // The quick actions factory takes both the quick actions and the shortcuts use case
      // factories. The shortcuts one is a local and is not kept as a field.
      this.quickActionsViewModelFactory = new DashboardPresenterProvider(this.quickActionsUseCaseFactory, shortcutsUseCaseFactory, this.navigatorProvider, this.stringsProvider, this.localeManagerProvider);
      Provider notificationMapperProvider = SingleCheck.provider(NotificationMapperFactory.InstanceHolder.INSTANCE);
      // Built last among the factories because it reuses the interactor and navigator providers
      // created above.
      this.notificationsViewModelFactory = new DashboardStateFactory(this.dashboardInteractorProvider, notificationMapperProvider, this.navigatorProvider);
      // Sized for the four entries below, one per view model class.
      MapProviderFactory.Builder viewModelFactories = MapProviderFactory.builder(4);
      viewModelFactories.put(CategoryViewModel.class, this.categoryViewModelFactory);
      viewModelFactories.put(DashboardViewModel.class, this.dashboardViewModelFactory);
      viewModelFactories.put(QuickActionsViewModel.class, this.quickActionsViewModelFactory);
      viewModelFactories.put(NotificationsViewModel.class, this.notificationsViewModelFactory);
      MapProviderFactory viewModelFactoryMap = viewModelFactories.build();
      // Wrapping in DoubleCheck means the map-backed factory is created on first use and then
      // reused by every inject method.
      this.viewModelProvider = (javax.inject.Provider) DoubleCheck.provider(new MapCreatorsProvider(viewModelFactoryMap));
   }

   /**
    * Sets seven fragment fields. Six come straight from the dependencies and are null-checked
    * first, so a missing value throws here rather than later inside the fragment.
    */
   @Override
   public final void injectDashboard(DashboardFragment fragment) {
      DashboardDependencies dependencies = this.component;
      AnalyticsTracker analyticsTracker = dependencies.getImageLoader();
      Preconditions.checkNotNullFromComponent(analyticsTracker);
      fragment.analyticsTracker = analyticsTracker;
      ListenerRegistry listenerRegistry = dependencies.getRouter();
      Preconditions.checkNotNullFromComponent(listenerRegistry);
      fragment.navigationObservable = listenerRegistry;
      // The same memoized factory that the other inject methods hand out.
      fragment.viewModelFactory = this.viewModelProvider.get();
      DeeplinkHandler deeplinkHandler = dependencies.getMessaging();
      Preconditions.checkNotNullFromComponent(deeplinkHandler);
      fragment.deeplinkHandler = deeplinkHandler;
      LocaleManager localeManager = dependencies.getMultiLanguage();
      Preconditions.checkNotNullFromComponent(localeManager);
      fragment.localeManager = localeManager;
      SharedPreferences preferences = dependencies.getSharedPreferences();
      Preconditions.checkNotNullFromComponent(preferences);
      fragment.preferences = preferences;
      // If any earlier check throws, the fields set before it stay assigned and the later ones,
      // including this one, stay unset.
      AppType appType = dependencies.getLocalStorage();
      Preconditions.checkNotNullFromComponent(appType);
      fragment.appType = appType;
   }

   @Override
   public final void injectNotifications(NotificationsFragment fragment) {
      // This assignment compiles only because DashboardDependencies is a subtype of
      // AppDependencies. Only the analytics tracker, the listener registry and the view model
      // factory are set here.
      AppDependencies coreDependencies = this.component;
      AnalyticsTracker analyticsTracker = coreDependencies.getImageLoader();
      Preconditions.checkNotNullFromComponent(analyticsTracker);
      fragment.analyticsTracker = analyticsTracker;
      ListenerRegistry listenerRegistry = coreDependencies.getRouter();
      Preconditions.checkNotNullFromComponent(listenerRegistry);
      fragment.navigationObservable = listenerRegistry;
      // Reads the same shared factory as injectDashboard.
      fragment.viewModelFactory = this.viewModelProvider.get();
   }

   /**
    * No null check runs here. Only the shared view model factory is assigned.
    */
   @Override
   public final void injectPromoInfo(PromoInfoBottomSheetFragment fragment) {
      fragment.viewModelFactory = this.viewModelProvider.get();
   }

   /** The "how it works" dialog takes nothing from the graph. */
   @Override
   public final void inject(LorvarixInfoDialogFragment fragment) {
   }

   /**
    * Returns the context from the dependencies on each get, with no caching, and throws if it is
    * null.
    */
   public static final class ContextProvider implements Provider {
      public final DashboardDependencies component;

      public ContextProvider(DashboardDependencies dependencies) {
         this.component = dependencies;
      }

      @Override
      public final Object get() {
         Context context = this.component.getContext();
         Preconditions.checkNotNullFromComponent(context);
         return context;
      }
   }

   /**
    * Returns the Retrofit client from getIoDispatcher on each call. Only ServiceCreatorFactory
    * receives this provider.
    */
   public static final class ApiClientProvider implements Provider {
      public final DashboardDependencies component;

      public ApiClientProvider(DashboardDependencies dependencies) {
         this.component = dependencies;
      }

      @Override
      public final Object get() {
         Retrofit apiClient = this.component.getIoDispatcher();
         Preconditions.checkNotNullFromComponent(apiClient);
         return apiClient;
      }
   }

   /**
    * Supplies the UserProfileStore from getConfig. It is used only by the category repository
    * factory.
    */
   public static final class SessionManagerProvider implements Provider {
      public final DashboardDependencies component;

      public SessionManagerProvider(DashboardDependencies dependencies) {
         this.component = dependencies;
      }

      @Override
      public final Object get() {
         UserProfileStore sessionManager = this.component.getConfig();
         Preconditions.checkNotNullFromComponent(sessionManager);
         return sessionManager;
      }
   }

   /**
    * Shared by the category repository and the quick actions factory. injectDashboard reads
    * getMultiLanguage directly instead of going through this provider.
    */
   public static final class LocaleManagerProvider implements Provider {
      public final DashboardDependencies component;

      public LocaleManagerProvider(DashboardDependencies dependencies) {
         this.component = dependencies;
      }

      @Override
      public final Object get() {
         LocaleManager localeManager = this.component.getMultiLanguage();
         Preconditions.checkNotNullFromComponent(localeManager);
         return localeManager;
      }
   }

   /**
    * Passed to all four view model factories. Each get fetches the navigator again.
    */
   public static final class NavigatorProvider implements Provider {
      public final DashboardDependencies component;

      public NavigatorProvider(DashboardDependencies dependencies) {
         this.component = dependencies;
      }

      @Override
      public final Object get() {
         Navigator navigator = this.component.getNavigator();
         Preconditions.checkNotNullFromComponent(navigator);
         return navigator;
      }
   }

   /**
    * Used by the data source factory and the dashboard presenter factory. It has no caching, so
    * each get returns whatever the dependencies hand back at that moment.
    */
   public static final class PreferencesProvider implements Provider {
      public final DashboardDependencies component;

      public PreferencesProvider(DashboardDependencies dependencies) {
         this.component = dependencies;
      }

      @Override
      public final Object get() {
         SharedPreferences preferences = this.component.getSharedPreferences();
         Preconditions.checkNotNullFromComponent(preferences);
         return preferences;
      }
   }

   /**
    * Returns the Moshi instance from getSettings. Its only consumer is DashboardDataSourceFactory.
    */
   public static final class JsonConverterFactoryProvider implements Provider {
      public final DashboardDependencies component;

      public JsonConverterFactoryProvider(DashboardDependencies dependencies) {
         this.component = dependencies;
      }

      @Override
      public final Object get() {
         Moshi converterFactory = this.component.getSettings();
         Preconditions.checkNotNullFromComponent(converterFactory);
         return converterFactory;
      }
   }

   /**
    * Supplies the translator to the dashboard presenter and quick actions factories.
    */
   public static final class StringsProvider implements Provider {
      public final DashboardDependencies component;

      public StringsProvider(DashboardDependencies dependencies) {
         this.component = dependencies;
      }

      /**
       * Unlike the other providers here, this value is returned without first going through
       * Preconditions.checkNotNullFromComponent.
       */
      @Override
      public final Object get() {
         return this.component.getTranslator();
      }
   }

   /**
    * Only the dashboard presenter factory uses this provider. injectDashboard fetches the same
    * getMessaging value directly.
    */
   public static final class DeeplinkHandlerProvider implements Provider {
      public final DashboardDependencies component;

      public DeeplinkHandlerProvider(DashboardDependencies dependencies) {
         this.component = dependencies;
      }

      @Override
      public final Object get() {
         DeeplinkHandler deeplinkHandler = this.component.getMessaging();
         Preconditions.checkNotNullFromComponent(deeplinkHandler);
         return deeplinkHandler;
      }
   }
}
