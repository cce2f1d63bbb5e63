package dashboard2;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.s0_2;

import analytics.AnalyticsTracker;
import dashboard4.DashboardApi;
import app.navigation.DeeplinkHandler;
import app.navigation.Navigator;
import appinfo.AppType;
import categories.CategoryRepositoryFactory;
import core.storage.LocaleManager;
import coredi.CoreDependencies;
import dashboarddata.ContextHelper;
import dashboarddata.DashboardInteractor;
import dashboarddata.ItemMapperFactory;
import dashboarddata.ResourceManager;
import dashboarddata.ResourceWrapperFactory;
import dashboarddata.TextProvider;
import dashboardmodule.DashboardApiFactory;
import dashboardmodule.ServiceCreatorFactory;
import dashboardmodule.ViewModelFactoryProvider;
import dashboardrepo.DashboardInteractorFactory;
import app.ui.bridges.ListenerRegistry;
import formatters.FormatterFactory;
import formatters.LocaleFormatterFactory;
import localstore.DashboardDataSource;
import localstore.DashboardDataSourceFactory;
import mappers.CategoryMapper;
import mappers.CategoryMapperFactory;
import dashboard3.DashboardMapper;
import mappers.DashboardMapperFactory;
import mappers.NotificationMapperFactory;
import network.ApiClient;
import quickactions.QuickActionsRepositoryFactory;
import serialization.JsonConverterFactory;
import session.SessionFormatterFactory;
import session.SessionManager;
import shortcuts.ShortcutsRepositoryFactory;
import textresources.ContextHelperFactory;
import usecases.CategoryUseCaseFactory;
import usecases.DashboardUseCaseFactory;
import usecases.QuickActionsUseCaseFactory;
import usecases.ResourceManagerFactory;
import usecases.ShortcutsUseCaseFactory;
import usecases.TextProviderFactory;
import viewmodels.CategoryViewModelFactory;
import app.dashboard3.DashboardViewModelFactory;
import viewmodels.NotificationsViewModelFactory;
import viewmodels.QuickActionsViewModelFactory;

import ru.briverio.dashboard.presentation.CategoryViewModel;
import ru.briverio.dashboard.presentation.DashboardFragment;
import ru.briverio.dashboard.presentation.DashboardViewModel;
import ru.briverio.dashboard.presentation.NotificationsFragment;
import ru.briverio.dashboard.presentation.NotificationsViewModel;
import ru.briverio.dashboard.presentation.PromoInfoBottomSheetFragment;
import ru.briverio.dashboard.presentation.QuickActionsViewModel;

/**
 * Builds the dashboard dependency graph once, in the constructor, and injects fragments from it.
 * Every external object comes from the DashboardDependencies passed in.
 */
public final class DashboardComponent implements DashboardInjector {
   public final DashboardDependencies component;
   public final xd.f_2<CategoryMapper> categoryMapperProvider;
   public final ContextProvider contextProvider;
   public final xd.f_2<ResourceManager> resourceManagerProvider;
   public final xd.f_2<TextProvider> textProviderProvider;
   public final xd.f_2<DashboardApi> dashboardApiProvider;
   public final LocaleManagerProvider localeManagerProvider;
   public final NavigatorProvider navigatorProvider;
   public final CategoryViewModelFactory categoryViewModelFactory;
   public final xd.f_2<DashboardMapper> dashboardMapperProvider;
   public final PreferencesProvider preferencesProvider;
   public final xd.f_2<DashboardDataSource> dashboardDataSourceProvider;
   public final xd.f_2<ContextHelper> contextHelperProvider;
   public final xd.f_2<DashboardInteractor> dashboardInteractorProvider;
   public final StringsProvider stringsProvider;
   public final DashboardViewModelFactory dashboardViewModelFactory;
   public final QuickActionsUseCaseFactory quickActionsUseCaseFactory;
   public final QuickActionsViewModelFactory quickActionsViewModelFactory;
   public final NotificationsViewModelFactory notificationsViewModelFactory;
   public final xd.f_2<s0_2.c_2> viewModelProvider;

   /**
    * Steps run in dependency order: each provider is created before anything that takes it. Moving
    * a line above something it uses no longer compiles, because locals and final fields must be
    * assigned before they are read.
    */
   public DashboardComponent(DashboardDependencies dependencies) {
      this.component = dependencies;
      xd.f_2 formatterProvider = xd.g_2.a(FormatterFactory.InstanceHolder.INSTANCE);
      this.categoryMapperProvider = xd.g_2.a(new CategoryMapperFactory(formatterProvider));
      this.contextProvider = new ContextProvider(dependencies);
      this.resourceManagerProvider = xd.g_2.a(new ResourceManagerFactory(this.contextProvider, 1));
      xd.f_2 sessionFormatterProvider = xd.g_2.a(SessionFormatterFactory.InstanceHolder.INSTANCE);
      xd.f_2 resourceWrapperProvider = xd.g_2.a(new ResourceWrapperFactory(this.resourceManagerProvider, sessionFormatterProvider));
      LocaleFormatterFactory localeFormatterFactory = new LocaleFormatterFactory(this.contextProvider);
      this.textProviderProvider = xd.g_2.a(new TextProviderFactory(resourceWrapperProvider, localeFormatterFactory, 1));
      ApiClientProvider apiClientProvider = new ApiClientProvider(dependencies);
      xd.f_2 serviceCreatorProvider = xd.b_2.b(new ServiceCreatorFactory(apiClientProvider));
      // This one dashboardApiProvider feeds the category repository, the dashboard interactor, and
      // the quick-action and shortcut repositories, so all four share it.
      this.dashboardApiProvider = xd.b_2.b(new DashboardApiFactory(serviceCreatorProvider));
      SessionManagerProvider sessionManagerProvider = new SessionManagerProvider(dependencies);
      this.localeManagerProvider = new LocaleManagerProvider(dependencies);
      xd.f_2 categoryRepositoryProvider = xd.b_2.b(new CategoryRepositoryFactory(this.textProviderProvider, this.dashboardApiProvider, sessionManagerProvider, this.localeManagerProvider));
      CategoryUseCaseFactory categoryUseCaseFactory = new CategoryUseCaseFactory(categoryRepositoryProvider, 1);
      this.navigatorProvider = new NavigatorProvider(dependencies);
      this.categoryViewModelFactory = new CategoryViewModelFactory(this.categoryMapperProvider, categoryUseCaseFactory, this.navigatorProvider);
      this.dashboardMapperProvider = xd.g_2.a(DashboardMapperFactory.InstanceHolder.INSTANCE);
      this.preferencesProvider = new PreferencesProvider(dependencies);
      JsonConverterFactoryProvider jsonConverterFactoryProvider = new JsonConverterFactoryProvider(dependencies);
      this.dashboardDataSourceProvider = xd.b_2.b(new DashboardDataSourceFactory(this.preferencesProvider, jsonConverterFactoryProvider));
      this.contextHelperProvider = xd.g_2.a(new ContextHelperFactory(this.contextProvider, 2));
      xd.f_2 itemMapperProvider = xd.g_2.a(ItemMapperFactory.InstanceHolder.INSTANCE);
      // The interactor provider is shared by the dashboard use case and the notifications view
      // model factory.
      this.dashboardInteractorProvider = xd.b_2.b(new DashboardInteractorFactory(this.dashboardApiProvider, this.dashboardDataSourceProvider, this.contextHelperProvider, itemMapperProvider));
      DashboardUseCaseFactory dashboardUseCaseFactory = new DashboardUseCaseFactory(this.dashboardInteractorProvider, 1);
      this.stringsProvider = new StringsProvider(dependencies);
      DeeplinkHandlerProvider deeplinkHandlerProvider = new DeeplinkHandlerProvider(dependencies);
      this.dashboardViewModelFactory = new DashboardViewModelFactory(this.dashboardMapperProvider, dashboardUseCaseFactory, this.navigatorProvider, this.stringsProvider, this.preferencesProvider, deeplinkHandlerProvider);
      xd.f_2 quickActionsRepositoryProvider = xd.b_2.b(new QuickActionsRepositoryFactory(this.dashboardApiProvider, 1));
      this.quickActionsUseCaseFactory = new QuickActionsUseCaseFactory(quickActionsRepositoryProvider, 1);
      xd.f_2 shortcutsRepositoryProvider = xd.b_2.b(new ShortcutsRepositoryFactory(this.dashboardApiProvider, 1));
      ShortcutsUseCaseFactory shortcutsUseCaseFactory = new ShortcutsUseCaseFactory(shortcutsRepositoryProvider, 2);
      this.quickActionsViewModelFactory = new QuickActionsViewModelFactory(this.quickActionsUseCaseFactory, shortcutsUseCaseFactory, this.navigatorProvider, this.stringsProvider, this.localeManagerProvider);
      xd.f_2 notificationMapperProvider = xd.g_2.a(NotificationMapperFactory.InstanceHolder.INSTANCE);
      this.notificationsViewModelFactory = new NotificationsViewModelFactory(this.dashboardInteractorProvider, notificationMapperProvider, this.navigatorProvider);
      // Each view model class is paired with a factory built above. A view model class not
      // registered here gets no factory from this component.
      xd.e_2.a_2 viewModelFactories = new xd.e_2.a_2<>(4);
      viewModelFactories.b(CategoryViewModel.class, this.categoryViewModelFactory);
      viewModelFactories.b(DashboardViewModel.class, this.dashboardViewModelFactory);
      viewModelFactories.b(QuickActionsViewModel.class, this.quickActionsViewModelFactory);
      viewModelFactories.b(NotificationsViewModel.class, this.notificationsViewModelFactory);
      xd.e_2 viewModelFactoryMap = viewModelFactories.a();
      // This is the only source of viewModelFactory for all three fragment types injected below.
      this.viewModelProvider = xd.b_2.b(new ViewModelFactoryProvider(viewModelFactoryMap));
   }

   @Override
   public final void injectDashboard(DashboardFragment fragment) {
      DashboardDependencies dependencies = this.component;
      AnalyticsTracker analyticsTracker = dependencies.getAnalyticsTracker();
      Kn.a_2.b(analyticsTracker);
      fragment.analyticsTracker = analyticsTracker;
      ListenerRegistry listenerRegistry = dependencies.getListenerRegistry();
      Kn.a_2.b(listenerRegistry);
      fragment.listenerRegistry = listenerRegistry;
      fragment.viewModelFactory = this.viewModelProvider.get();
      DeeplinkHandler deeplinkHandler = dependencies.getDeeplinkHandler();
      Kn.a_2.b(deeplinkHandler);
      fragment.deeplinkHandler = deeplinkHandler;
      LocaleManager localeManager = dependencies.getLocaleManager();
      Kn.a_2.b(localeManager);
      fragment.localeManager = localeManager;
      SharedPreferences preferences = dependencies.getSharedPreferences();
      Kn.a_2.b(preferences);
      fragment.preferences = preferences;
      AppType appType = dependencies.getAppType();
      Kn.a_2.b(appType);
      fragment.appType = appType;
   }

   @Override
   public final void injectNotifications(NotificationsFragment fragment) {
      // This assignment compiles only because DashboardDependencies is a subtype of
      // CoreDependencies. Only the analytics tracker, the listener registry and the view model
      // factory are set here.
      CoreDependencies coreDependencies = this.component;
      AnalyticsTracker analyticsTracker = coreDependencies.getAnalyticsTracker();
      Kn.a_2.b(analyticsTracker);
      fragment.analyticsTracker = analyticsTracker;
      ListenerRegistry listenerRegistry = coreDependencies.getListenerRegistry();
      Kn.a_2.b(listenerRegistry);
      fragment.listenerRegistry = listenerRegistry;
      fragment.viewModelFactory = this.viewModelProvider.get();
   }

   @Override
   public final void injectPromoInfo(PromoInfoBottomSheetFragment fragment) {
      fragment.viewModelFactory = this.viewModelProvider.get();
   }

   /**
    * Reads the context from dependencies on every get call; nothing is kept between calls.
    */
   public static final class ContextProvider implements xd.f_2 {
      public final DashboardDependencies component;

      public ContextProvider(DashboardDependencies dependencies) {
         this.component = dependencies;
      }

      @Override
      public final Object get() {
         Context context = this.component.getContext();
         Kn.a_2.b(context);
         return context;
      }
   }

   /**
    * Fetches the API client from dependencies on each get call. The service creator, and through
    * it dashboardApiProvider, is built on this.
    */
   public static final class ApiClientProvider implements xd.f_2 {
      public final DashboardDependencies component;

      public ApiClientProvider(DashboardDependencies dependencies) {
         this.component = dependencies;
      }

      @Override
      public final Object get() {
         ApiClient apiClient = this.component.getApiClient();
         Kn.a_2.b(apiClient);
         return apiClient;
      }
   }

   /**
    * Reads the session manager from dependencies on each get call. In this component it feeds only
    * the category repository.
    */
   public static final class SessionManagerProvider implements xd.f_2 {
      public final DashboardDependencies component;

      public SessionManagerProvider(DashboardDependencies dependencies) {
         this.component = dependencies;
      }

      @Override
      public final Object get() {
         SessionManager sessionManager = this.component.getSessionManager();
         Kn.a_2.b(sessionManager);
         return sessionManager;
      }
   }

   /**
    * Shared by the category repository and the quick actions view model factory. The locale
    * manager is read afresh on each get call.
    */
   public static final class LocaleManagerProvider implements xd.f_2 {
      public final DashboardDependencies component;

      public LocaleManagerProvider(DashboardDependencies dependencies) {
         this.component = dependencies;
      }

      @Override
      public final Object get() {
         LocaleManager localeManager = this.component.getLocaleManager();
         Kn.a_2.b(localeManager);
         return localeManager;
      }
   }

   /**
    * Passed to all four view model factories. Each get call reads the navigator from dependencies.
    */
   public static final class NavigatorProvider implements xd.f_2 {
      public final DashboardDependencies component;

      public NavigatorProvider(DashboardDependencies dependencies) {
         this.component = dependencies;
      }

      @Override
      public final Object get() {
         Navigator navigator = this.component.getNavigator();
         Kn.a_2.b(navigator);
         return navigator;
      }
   }

   /**
    * Used by both the local dashboard data source and the dashboard view model factory.
    */
   public static final class PreferencesProvider implements xd.f_2 {
      public final DashboardDependencies component;

      public PreferencesProvider(DashboardDependencies dependencies) {
         this.component = dependencies;
      }

      @Override
      public final Object get() {
         SharedPreferences preferences = this.component.getSharedPreferences();
         Kn.a_2.b(preferences);
         return preferences;
      }
   }

   /**
    * Supplies the JSON converter factory, which only the local dashboard data source uses here.
    */
   public static final class JsonConverterFactoryProvider implements xd.f_2 {
      public final DashboardDependencies component;

      public JsonConverterFactoryProvider(DashboardDependencies dependencies) {
         this.component = dependencies;
      }

      @Override
      public final Object get() {
         JsonConverterFactory converterFactory = this.component.getJsonConverterFactory();
         Kn.a_2.b(converterFactory);
         return converterFactory;
      }
   }

   /**
    * Shared by the dashboard and quick actions view model factories.
    */
   public static final class StringsProvider implements xd.f_2 {
      public final DashboardDependencies component;

      public StringsProvider(DashboardDependencies dependencies) {
         this.component = dependencies;
      }

      /**
       * Unlike the other providers here, this value is returned without first going through
       * Kn.a_2.b.
       */
      @Override
      public final Object get() {
         return this.component.getStringProvider();
      }
   }

   /**
    * Supplies the deeplink handler to the dashboard view model factory. injectDashboard reads it
    * from dependencies directly instead.
    */
   public static final class DeeplinkHandlerProvider implements xd.f_2 {
      public final DashboardDependencies component;

      public DeeplinkHandlerProvider(DashboardDependencies dependencies) {
         this.component = dependencies;
      }

      @Override
      public final Object get() {
         DeeplinkHandler deeplinkHandler = this.component.getDeeplinkHandler();
         Kn.a_2.b(deeplinkHandler);
         return deeplinkHandler;
      }
   }
}
