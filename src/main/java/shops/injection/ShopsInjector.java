/*
 * Wires the shops and traders screens from one TradersAppDependencies object. The constructor
 * wraps single getters of that object in small nested providers and combines them into
 * repositories, a router provider and eleven creator objects. It registers each creator under a
 * view model class in one creators holder, which the multibindings provider exposes. The inject
 * methods then fill fragment fields: all but one take a view model factory from multibindings, and
 * their other values come straight from component getters after a requireNonNullParam check. Every
 * nested provider and every inject method reads the same component object passed to the
 * constructor.
 */
package shops.injection;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.s0_2;

import analytics.AnalyticsTracker;
import app.callbacks.TraderSiteStoreProvider;
import app.di.context.SingletonFactory;
import app.di.context.TraderDomainMapper;
import app.loan2.DataRepository;
import app.loan2.UserProfileStore;
import app.navigation.Navigator;
import app.network.di.AuthInterceptorProvider;
import app.network.retrofit.CouponsProvider;
import app.network.retrofit.CreatorsProvider;
import app.preferences.SharedPreferencesProvider;
import app.promo.CardPresenter;
import app.promo.PromoViewModel;
import app.shops.data.VirtualCardRepository;
import app.shops.data.VirtualCardRepositoryProvider;
import app.shops.remote.ShopsApi;
import app.shops.traders.SiteStorePresenter;
import app.shops.traders.StoresPresenter;
import app.shops.traders.TraderStoresViewModel;
import app.trader.nav.ShopsPresenter;
import app.pelsarel.DetailsPresenter;
import app.traders.FilterPresenter;
import app.traders.ListPresenter;
import app.traders.TradersListFragment;
import app.traders.TradersViewModel;
import config.AppType;
import converters.JsonConverterFactory;
import core.storage.LocaleManager;
import dependencies.AppDependencies;
import di.CreatorsHolder;
import di.DoubleCheck;
import di.InstanceFactory;
import di.LazyProvider;
import di.checks.Preconditions;
import domain.RepositoryFacade;
import domain.RouterProvider;
import domain.VirtualCardUseCase;
import listeners.ServiceProvider;
import location.LocationViewModel;
import location.SheetPresenter;
import permissions.LocationPermissionsHelper;
import promo.PromoProvider;
import promo.PromoRepositoryProvider;
import promo.TokenProvider;
import routing.Router;
import ru.briverio.core.utils.StartListener;
import ru.briverio.shops.presentation.ShopsViewModel;
import ru.briverio.shops.presentation.TradersFragment;
import ru.briverio.shops.presentation.promo.PromoTraderInfoBottomSheetFragment;
import ru.briverio.shops.presentation.pelsaRel.PelsaRelFragment;
import ru.briverio.shops.presentation.pelsaRel.PelsaRelViewModel;
import ru.briverio.shops.presentation.pelsaRel.melviRex.MelviRexFragment;
import ru.briverio.shops.presentation.traderSiteStore.TraderWebSiteStore;
import ru.briverio.shops.presentation.traderSiteStore.TraderWebSiteStoreViewModel;
import ru.briverio.shops.presentation.traderSiteStore.help.TraderWebSiteCreateCardBottomSheet;
import ru.briverio.shops.presentation.traderStores.TraderSiteStoreViewModel;
import ru.briverio.shops.presentation.traderStores.TraderStoresFragment;
import ru.briverio.shops.presentation.traderStores.TraderStoresSheetFragment;
import ru.briverio.shops.presentation.tradersList.FilterTradersBottomSheetFragment;
import ru.briverio.shops.presentation.tradersList.TradersListViewModel;
import selectCity.InfoPresenter;
import selectCity.SelectCityFragment;
import selectCity.SelectCityViewModel;
import store.mapping.StoreMapper;
import melvirex.FaqPresenter;
import melvirex.MelviRexViewModel;

/**
 * All fields are final and are assigned only in the constructor, so the provider graph and the
 * multibindings holder stay fixed for the life of one injector, and the inject methods only read
 * them.
 */
public final class ShopsInjector implements TradersInjector {

    /**
     * Kept for the inject methods, which call its getters directly on every injection instead of
     * going through the nested providers.
     */
    public final TradersAppDependencies component;
    public final SettingsProvider settingsProvider;
    public final ContextProvider contextProvider;
    public final PrefsProvider prefsProvider;
    /**
     * One provider object, wrapped by DoubleCheck.provider, is handed to routerProvider,
     * shopsPresenter and the VirtualCardUseCase behind webSiteStorePresenter, so all three draw on
     * the same wrapper.
     */
    public final LazyProvider<VirtualCardRepository> traderFeedProvider;
    /**
     * Passed to six creators: ListPresenter, DetailsPresenter, StoresPresenter,
     * SiteStorePresenter, FilterPresenter and TraderSiteStoreProvider.
     */
    public final RouterProvider routerProvider;
    /**
     * Built with InstanceFactory.of over SingletonFactory.InstanceHolder.INSTANCE, so it wraps
     * that one shared object; ListPresenter, DetailsPresenter, StoresPresenter and
     * SiteStorePresenter receive it.
     */
    public final LazyProvider<TraderDomainMapper> promoProvider;
    public final ProfileProvider profileProvider;
    public final ShopsProvider shopsProvider;
    public final CacheProvider cacheProvider;
    public final AppTypeProvider appTypeProvider;
    public final ListPresenter listPresenter;
    public final SheetPresenter sheetPresenter;
    public final DetailsPresenter detailsPresenter;
    public final StoresPresenter storesPresenter;
    public final SiteStorePresenter siteStorePresenter;
    public final ShopsPresenter shopsPresenter;
    public final CardPresenter cardPresenter;
    public final FilterPresenter filterPresenter;
    public final RepositoryFacade repositoryFacade;
    public final LazyProvider<PromoProvider> promoDataProvider;
    public final InfoPresenter infoPresenter;
    public final TraderSiteStoreProvider webSiteStorePresenter;
    public final FaqPresenter faqPresenter;
    /**
     * The view model factory source for fragments; its get result is assigned to viewModelFactory
     * in ten of the eleven inject methods.
     */
    public final LazyProvider<s0_2.c_2> multibindings;

    /**
     * Statement order follows dependency order: each provider is assigned before any line that
     * passes it on. For example, routerProvider is built only after settingsProvider,
     * traderFeedProvider and prefsProvider exist. Moving a construction above its inputs would
     * hand it a field that is not yet set.
     */
    public ShopsInjector(TradersAppDependencies tradersAppDependencies) {
        this.component = tradersAppDependencies;
        this.settingsProvider = new SettingsProvider(tradersAppDependencies);
        this.contextProvider = new ContextProvider(tradersAppDependencies);
        // VirtualCardRepositoryProvider takes contextProvider, which therefore must be assigned on
        // the line before.
        this.traderFeedProvider = DoubleCheck.provider(new VirtualCardRepositoryProvider(this.contextProvider));
        this.prefsProvider = new PrefsProvider(tradersAppDependencies);
        this.routerProvider = new RouterProvider(this.settingsProvider, this.traderFeedProvider, this.prefsProvider);
        this.promoProvider = InstanceFactory.of(SingletonFactory.InstanceHolder.INSTANCE);
        this.profileProvider = new ProfileProvider(tradersAppDependencies);
        this.shopsProvider = new ShopsProvider(tradersAppDependencies);
        this.cacheProvider = new CacheProvider(tradersAppDependencies);
        this.appTypeProvider = new AppTypeProvider(tradersAppDependencies);
        // appContextProvider, serviceProvider and couponsProvider are locals used only while
        // building creators, and no field keeps them.
        AppContextProvider appContextProvider = new AppContextProvider(tradersAppDependencies);
        LazyProvider serviceProvider = DoubleCheck.provider(new ServiceProvider(this.contextProvider, appContextProvider, 1));
        // couponsProvider wraps serviceProvider and is the last argument to both ListPresenter and
        // DetailsPresenter, so the two share one wrapped provider.
        LazyProvider couponsProvider = DoubleCheck.provider(new CouponsProvider(serviceProvider));
        this.listPresenter = new ListPresenter(this.routerProvider, this.promoProvider, this.prefsProvider, this.profileProvider, this.shopsProvider, this.cacheProvider, this.appTypeProvider, couponsProvider);
        // appProvider is the single Application source for both the StartListener and the
        // LocationPermissionsHelper inside the sheet presenter.
        AppProvider appProvider = new AppProvider(tradersAppDependencies);
        this.sheetPresenter = new SheetPresenter(new StartListener(appProvider), new LocationPermissionsHelper(appProvider, 1));
        this.detailsPresenter = new DetailsPresenter(this.routerProvider, this.promoProvider, this.prefsProvider, this.shopsProvider, this.profileProvider, this.cacheProvider, couponsProvider);
        // storeMapper wraps StoreMapper.InstanceHolder.INSTANCE and is shared by StoresPresenter
        // and SiteStorePresenter.
        LazyProvider storeMapper = InstanceFactory.of(StoreMapper.InstanceHolder.INSTANCE);
        this.storesPresenter = new StoresPresenter(this.routerProvider, this.settingsProvider, this.promoProvider, storeMapper, this.prefsProvider);
        this.siteStorePresenter = new SiteStorePresenter(this.settingsProvider, storeMapper, this.routerProvider, this.promoProvider, this.prefsProvider, this.shopsProvider);
        this.shopsPresenter = new ShopsPresenter(this.prefsProvider, this.profileProvider, this.traderFeedProvider);
        this.cardPresenter = new CardPresenter(this.profileProvider, this.cacheProvider, this.appTypeProvider);
        this.filterPresenter = new FilterPresenter(this.routerProvider, this.prefsProvider);
        // The auth interceptor provider combines contextProvider with tokenProvider, and
        // RepositoryFacade is built from it alone; infoPresenter then takes the facade.
        LazyProvider tokenProvider = InstanceFactory.of(TokenProvider.InstanceHolder.INSTANCE);
        LazyProvider authInterceptorProvider = DoubleCheck.provider(new AuthInterceptorProvider(this.contextProvider, tokenProvider));
        this.repositoryFacade = new RepositoryFacade(authInterceptorProvider);
        this.promoDataProvider = InstanceFactory.of(PromoRepositoryProvider.InstanceHolder.INSTANCE);
        // Shared preferences reach InfoPresenter in two layers: SharedPrefsProvider reads them
        // from the component, and a SharedPreferencesProvider wrapped by DoubleCheck.provider is
        // built over it. This is the only place SharedPrefsProvider is used.
        this.infoPresenter = new InfoPresenter(this.repositoryFacade, this.promoDataProvider, this.prefsProvider, DoubleCheck.provider(new SharedPreferencesProvider(new SharedPrefsProvider(tradersAppDependencies))));
        // VirtualCardUseCase sits over traderFeedProvider and is used only by the
        // TraderSiteStoreProvider that becomes webSiteStorePresenter.
        VirtualCardUseCase virtualCardUseCase = new VirtualCardUseCase(this.traderFeedProvider);
        this.webSiteStorePresenter = new TraderSiteStoreProvider(this.routerProvider, this.profileProvider, virtualCardUseCase, this.shopsProvider);
        this.faqPresenter = new FaqPresenter(this.profileProvider);
        // View model creators keyed by view model class
        CreatorsHolder.ComponentGraphBuilder builder = new CreatorsHolder.ComponentGraphBuilder<>(11);
        // The builder was created with 11, which equals the number of put calls that follow, and
        // each of the eleven creator fields built above appears exactly once.
        builder.put(TradersViewModel.class, this.listPresenter);
        builder.put(LocationViewModel.class, this.sheetPresenter);
        builder.put(PelsaRelViewModel.class, this.detailsPresenter);
        builder.put(TraderStoresViewModel.class, this.storesPresenter);
        builder.put(TraderSiteStoreViewModel.class, this.siteStorePresenter);
        builder.put(ShopsViewModel.class, this.shopsPresenter);
        builder.put(PromoViewModel.class, this.cardPresenter);
        builder.put(TradersListViewModel.class, this.filterPresenter);
        builder.put(SelectCityViewModel.class, this.infoPresenter);
        builder.put(TraderWebSiteStoreViewModel.class, this.webSiteStorePresenter);
        builder.put(MelviRexViewModel.class, this.faqPresenter);
        // After build, the holder is wrapped first in CreatorsProvider and then in
        // DoubleCheck.provider, and that wrapper is the only route from the inject methods to
        // these creators.
        CreatorsHolder creators = builder.build();
        this.multibindings = DoubleCheck.provider(new CreatorsProvider(creators));
    }

    /**
     * Gives the promo sheet the view model factory and the AppType from getLocalStorage, the same
     * getter AppTypeProvider reads for CardPresenter and ListPresenter.
     */
    @Override
    public final void injectPromoTraderInfoSheet(PromoTraderInfoBottomSheetFragment promoTraderInfoBottomSheetFragment) {
        promoTraderInfoBottomSheetFragment.viewModelFactory = this.multibindings.get();
        AppType appType = this.component.getLocalStorage();
        Preconditions.requireNonNullParam(appType);
        promoTraderInfoBottomSheetFragment.appType = appType;
    }

    /**
     * Fills five fields, the view model factory plus four component values. Each value goes
     * through requireNonNullParam before it is stored, so a field is written only after its value
     * has passed the check.
     */
    @Override
    public final void injectTraderInfo(TradersListFragment tradersListFragment) {
        tradersListFragment.viewModelFactory = this.multibindings.get();
        TradersAppDependencies tradersAppDependencies = this.component;
        AnalyticsTracker analyticsTracker = tradersAppDependencies.getImageLoader();
        Preconditions.requireNonNullParam(analyticsTracker);
        tradersListFragment.analyticsTracker = analyticsTracker;
        // getConfig is also what PrefsProvider reads, so the fragment's userInfoRepository and the
        // presenters' profile store come from one getter.
        UserProfileStore userProfileStore = tradersAppDependencies.getConfig();
        Preconditions.requireNonNullParam(userProfileStore);
        tradersListFragment.userInfoRepository = userProfileStore;
        SharedPreferences sharedPreferences = tradersAppDependencies.getSharedPreferences();
        Preconditions.requireNonNullParam(sharedPreferences);
        tradersListFragment.sharedPreferences = sharedPreferences;
        LocaleManager localeManager = tradersAppDependencies.getMultiLanguage();
        Preconditions.requireNonNullParam(localeManager);
        tradersListFragment.multiLanguage = localeManager;
    }

    /**
     * Calls getSharedPreferences and checks the result, but assigns nothing to the sheet.
     */
    @Override
    public final void injectTraderWebSiteCreateCard(TraderWebSiteCreateCardBottomSheet traderWebSiteCreateCardBottomSheet) {
        Preconditions.requireNonNullParam(this.component.getSharedPreferences());
    }

    /**
     * Unlike most inject methods, this one assigns the view model factory last, after the checked
     * analytics tracker and shared preferences.
     */
    @Override
    public final void injectTraderDialog(SelectCityFragment selectCityFragment) {
        TradersAppDependencies tradersAppDependencies = this.component;
        AnalyticsTracker analyticsTracker = tradersAppDependencies.getImageLoader();
        Preconditions.requireNonNullParam(analyticsTracker);
        selectCityFragment.analyticsTracker = analyticsTracker;
        SharedPreferences sharedPreferences = tradersAppDependencies.getSharedPreferences();
        Preconditions.requireNonNullParam(sharedPreferences);
        selectCityFragment.sharedPreferences = sharedPreferences;
        selectCityFragment.viewModelFactory = this.multibindings.get();
    }

    /**
     * Sets the analytics tracker, the router and the view model factory, in that order.
     */
    @Override
    public final void injectTraderStores(TraderStoresFragment traderStoresFragment) {
        // The component is typed as AppDependencies here, which compiles only because
        // TradersAppDependencies is a subtype of it, so getImageLoader and getRouter are declared
        // on AppDependencies or one of its supertypes.
        AppDependencies appDependencies = this.component;
        AnalyticsTracker analyticsTracker = appDependencies.getImageLoader();
        Preconditions.requireNonNullParam(analyticsTracker);
        traderStoresFragment.analyticsTracker = analyticsTracker;
        Router router = appDependencies.getRouter();
        Preconditions.requireNonNullParam(router);
        traderStoresFragment.router = router;
        traderStoresFragment.viewModelFactory = this.multibindings.get();
    }

    /**
     * Sets six fields, more than any other inject method: analytics tracker, router, view model
     * factory, the JSON converter factory as config, locale manager and shared preferences.
     */
    @Override
    public final void injectTraderWebSiteStore(TraderWebSiteStore traderWebSiteStore) {
        TradersAppDependencies tradersAppDependencies = this.component;
        AnalyticsTracker analyticsTracker = tradersAppDependencies.getImageLoader();
        Preconditions.requireNonNullParam(analyticsTracker);
        traderWebSiteStore.analyticsTracker = analyticsTracker;
        Router router = tradersAppDependencies.getRouter();
        Preconditions.requireNonNullParam(router);
        traderWebSiteStore.router = router;
        traderWebSiteStore.viewModelFactory = this.multibindings.get();
        // getSettings is the getter CacheProvider also reads for ListPresenter, DetailsPresenter
        // and CardPresenter.
        JsonConverterFactory jsonConverterFactory = tradersAppDependencies.getSettings();
        Preconditions.requireNonNullParam(jsonConverterFactory);
        traderWebSiteStore.config = jsonConverterFactory;
        LocaleManager localeManager = tradersAppDependencies.getMultiLanguage();
        Preconditions.requireNonNullParam(localeManager);
        traderWebSiteStore.multiLanguage = localeManager;
        SharedPreferences sharedPreferences = tradersAppDependencies.getSharedPreferences();
        Preconditions.requireNonNullParam(sharedPreferences);
        traderWebSiteStore.sharedPreferences = sharedPreferences;
    }

    /**
     * Sets the same three fields in the same order as injectTraderStores: analytics tracker,
     * router, then view model factory.
     */
    @Override
    public final void injectTraders(TradersFragment tradersFragment) {
        AppDependencies appDependencies = this.component;
        AnalyticsTracker analyticsTracker = appDependencies.getImageLoader();
        Preconditions.requireNonNullParam(analyticsTracker);
        tradersFragment.analyticsTracker = analyticsTracker;
        Router router = appDependencies.getRouter();
        Preconditions.requireNonNullParam(router);
        tradersFragment.router = router;
        tradersFragment.viewModelFactory = this.multibindings.get();
    }

    /**
     * The filter sheet needs nothing from the component, so only the view model factory is set.
     */
    @Override
    public final void injectFilterTraders(FilterTradersBottomSheetFragment filterTradersBottomSheetFragment) {
        filterTradersBottomSheetFragment.viewModelFactory = this.multibindings.get();
    }

    /**
     * Follows injectTraderStores for the tracker, router and factory, then adds the locale manager
     * and the shared preferences.
     */
    @Override
    public final void injectPelsaRel(PelsaRelFragment pelsaRelFragment) {
        TradersAppDependencies tradersAppDependencies = this.component;
        AnalyticsTracker analyticsTracker = tradersAppDependencies.getImageLoader();
        Preconditions.requireNonNullParam(analyticsTracker);
        pelsaRelFragment.analyticsTracker = analyticsTracker;
        Router router = tradersAppDependencies.getRouter();
        Preconditions.requireNonNullParam(router);
        pelsaRelFragment.router = router;
        pelsaRelFragment.viewModelFactory = this.multibindings.get();
        LocaleManager localeManager = tradersAppDependencies.getMultiLanguage();
        Preconditions.requireNonNullParam(localeManager);
        pelsaRelFragment.featureToggles = localeManager;
        SharedPreferences sharedPreferences = tradersAppDependencies.getSharedPreferences();
        Preconditions.requireNonNullParam(sharedPreferences);
        pelsaRelFragment.sharedPreferences = sharedPreferences;
    }

    /**
     * Matches injectPelsaRel without the shared preferences: tracker, router, factory and the
     * locale manager from getMultiLanguage.
     */
    @Override
    public final void injectMelviRex(MelviRexFragment melviRexFragment) {
        AppDependencies appDependencies = this.component;
        AnalyticsTracker analyticsTracker = appDependencies.getImageLoader();
        Preconditions.requireNonNullParam(analyticsTracker);
        melviRexFragment.analyticsTracker = analyticsTracker;
        Router router = appDependencies.getRouter();
        Preconditions.requireNonNullParam(router);
        melviRexFragment.router = router;
        melviRexFragment.viewModelFactory = this.multibindings.get();
        LocaleManager localeManager = appDependencies.getMultiLanguage();
        Preconditions.requireNonNullParam(localeManager);
        melviRexFragment.analytics = localeManager;
    }

    /**
     * A narrower version of injectTraderStores that sets the tracker and the view model factory
     * but no router.
     */
    @Override
    public final void injectTraderStoresSheet(TraderStoresSheetFragment traderStoresSheetFragment) {
        AnalyticsTracker analyticsTracker = this.component.getImageLoader();
        Preconditions.requireNonNullParam(analyticsTracker);
        traderStoresSheetFragment.analyticsTracker = analyticsTracker;
        traderStoresSheetFragment.viewModelFactory = this.multibindings.get();
    }

    /**
     * Like the other nested providers, it keeps only the component and calls the matching getter
     * on each get, so nothing is cached at this level. It serves the DataRepository to
     * RouterProvider, StoresPresenter and SiteStorePresenter and checks the value before returning
     * it.
     */
    public static final class SettingsProvider implements LazyProvider<DataRepository> {
        public final TradersAppDependencies component;

        public SettingsProvider(TradersAppDependencies app) {
            this.component = app;
        }

        @Override
        public final DataRepository get() {
            DataRepository dataRepository = this.component.getRepository();
            Preconditions.requireNonNullParam(dataRepository);
            return dataRepository;
        }
    }

    /**
     * Serves ShopsApi, and VirtualCardRepositoryProvider, ServiceProvider and
     * AuthInterceptorProvider are all built over this one provider object.
     */
    public static final class ContextProvider implements LazyProvider<ShopsApi> {
        public final TradersAppDependencies component;

        public ContextProvider(TradersAppDependencies app) {
            this.component = app;
        }

        @Override
        public final ShopsApi get() {
            ShopsApi shopsApi = this.component.getShopsApi();
            Preconditions.requireNonNullParam(shopsApi);
            return shopsApi;
        }
    }

    /**
     * Returns the UserProfileStore from getConfig. It is passed to RouterProvider and seven
     * creators, more than any other provider here.
     */
    public static final class PrefsProvider implements LazyProvider<UserProfileStore> {
        public final TradersAppDependencies component;

        public PrefsProvider(TradersAppDependencies app) {
            this.component = app;
        }

        @Override
        public final UserProfileStore get() {
            UserProfileStore userProfileStore = this.component.getConfig();
            Preconditions.requireNonNullParam(userProfileStore);
            return userProfileStore;
        }
    }

    /**
     * Returns the Navigator from getNavigator. Six creators take it: ListPresenter,
     * DetailsPresenter, ShopsPresenter, CardPresenter, TraderSiteStoreProvider and FaqPresenter,
     * and FaqPresenter takes nothing else.
     */
    public static final class ProfileProvider implements LazyProvider<Navigator> {
        public final TradersAppDependencies component;

        public ProfileProvider(TradersAppDependencies app) {
            this.component = app;
        }

        @Override
        public final Navigator get() {
            Navigator navigator = this.component.getNavigator();
            Preconditions.requireNonNullParam(navigator);
            return navigator;
        }
    }

    /**
     * Typed as Object, it returns getTranslator directly without the non-null check the other
     * providers apply, so whatever the getter yields reaches ListPresenter, DetailsPresenter,
     * SiteStorePresenter and TraderSiteStoreProvider unchanged.
     */
    public static final class ShopsProvider implements LazyProvider<Object> {
        public final TradersAppDependencies component;

        public ShopsProvider(TradersAppDependencies app) {
            this.component = app;
        }

        @Override
        public final Object get() {
            return this.component.getTranslator();
        }
    }

    /**
     * Returns the JsonConverterFactory from getSettings after the check.
     */
    public static final class CacheProvider implements LazyProvider<JsonConverterFactory> {
        public final TradersAppDependencies component;

        public CacheProvider(TradersAppDependencies app) {
            this.component = app;
        }

        @Override
        public final JsonConverterFactory get() {
            JsonConverterFactory jsonConverterFactory = this.component.getSettings();
            Preconditions.requireNonNullParam(jsonConverterFactory);
            return jsonConverterFactory;
        }
    }

    /**
     * Returns the AppType from getLocalStorage, the same value injectPromoTraderInfoSheet reads
     * directly.
     */
    public static final class AppTypeProvider implements LazyProvider<AppType> {
        public final TradersAppDependencies component;

        public AppTypeProvider(TradersAppDependencies app) {
            this.component = app;
        }

        @Override
        public final AppType get() {
            AppType localStorage = this.component.getLocalStorage();
            Preconditions.requireNonNullParam(localStorage);
            return localStorage;
        }
    }

    /**
     * Returns the Context from getContext, and it is used only as the second argument to
     * ServiceProvider.
     */
    public static final class AppContextProvider implements LazyProvider<Context> {
        public final TradersAppDependencies component;

        public AppContextProvider(TradersAppDependencies app) {
            this.component = app;
        }

        @Override
        public final Context get() {
            Context context = this.component.getContext();
            Preconditions.requireNonNullParam(context);
            return context;
        }
    }

    /**
     * Returns the Application from getApplication for the sheet presenter's listener and
     * permissions helper.
     */
    public static final class AppProvider implements LazyProvider<Application> {
        public final TradersAppDependencies component;

        public AppProvider(TradersAppDependencies app) {
            this.component = app;
        }

        @Override
        public final Application get() {
            Application application = this.component.getApplication();
            Preconditions.requireNonNullParam(application);
            return application;
        }
    }

    /**
     * Returns the shared preferences from getSharedPreferences. Only the SharedPreferencesProvider
     * built for InfoPresenter uses it, while the inject methods call the getter themselves.
     */
    public static final class SharedPrefsProvider implements LazyProvider<SharedPreferences> {
        public final TradersAppDependencies component;

        public SharedPrefsProvider(TradersAppDependencies app) {
            this.component = app;
        }

        @Override
        public final SharedPreferences get() {
            SharedPreferences sharedPreferences = this.component.getSharedPreferences();
            Preconditions.requireNonNullParam(sharedPreferences);
            return sharedPreferences;
        }
    }
}
