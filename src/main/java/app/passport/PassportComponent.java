/*
 * Wires the passport screens. The constructor builds providers over one
 * PassportScreenDependencies, combines them into a single PassportViewModelCreator, and registers
 * that creator in a map keyed by PassportViewModel.class behind a cached view model factory. Each
 * inject method fills the fields of one fragment type, reads most values directly from the
 * dependencies, rejects nulls through Preconditions, and gives every fragment the same cached
 * factory. The constructor must finish before any inject call, because all of them read
 * viewModelFactory.
 */
package app.passport;

import androidx.lifecycle.ViewModelProvider;

import app.di2.MapCreatorsProvider;
import app.factory.ServiceProvider;
import retrofit2.Retrofit;
import app.navigation.Navigator;
import app.ui.actions.PassportViewModelCreator;
import app.ui.bridges.ListenerRegistry;

import analytics.AnalyticsTracker;

import app.config.AppType;

import ru.briverio.passport.presentation.PassportBottomSheetFragment;
import ru.briverio.passport.presentation.PassportDialogFragment;
import ru.briverio.passport.presentation.PassportFragment;
import ru.briverio.passport.presentation.PassportViewModel;
import ru.briverio.passport.presentation.ResultPassportFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class PassportComponent implements PassportFragmentInjector {
    /**
     * Source of every value this component hands out; it is queried again on each provider get and
     * each inject call.
     */
    public final PassportScreenDependencies dependencies;
    public final PassportViewModelCreator injector;
    public final ProfileProvider profileProvider;
    /**
     * Built once in the constructor and wrapped in DoubleCheck, so every fragment injected by this
     * component receives the same factory object.
     */
    public final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactory;

    /**
     * Hands out the Retrofit returned by getIoDispatcher and fails fast when it is null; it feeds
     * the inner service provider built in the constructor.
     */
    public static final class ConfigProvider implements Provider {
        public final PassportScreenDependencies dependencies;

        public ConfigProvider(PassportScreenDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public Object get() {
            Retrofit ioDispatcher = this.dependencies.getIoDispatcher();
            Preconditions.checkNotNullFromComponent(ioDispatcher);
            return ioDispatcher;
        }
    }

    /**
     * Supplies the Navigator from the dependencies and goes into PassportViewModelCreator as its first
     * argument.
     */
    public static final class ProfileProvider implements Provider {
        public final PassportScreenDependencies dependencies;

        public ProfileProvider(PassportScreenDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public Object get() {
            Navigator navigator = this.dependencies.getNavigator();
            Preconditions.checkNotNullFromComponent(navigator);
            return navigator;
        }
    }

    /**
     * Unlike the other two providers it does no null check, so whatever getTranslator returns,
     * null included, reaches PassportViewModelCreator.
     */
    public static final class RouterProvider implements Provider {
        public final PassportScreenDependencies dependencies;

        public RouterProvider(PassportScreenDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public Object get() {
            return this.dependencies.getTranslator();
        }
    }

    /**
     * Order matters: the three providers must exist before PassportViewModelCreator, which takes all of
     * them. The same PassportViewModelCreator is kept as injector and also registered as the creator
     * for PassportViewModel.
     */
    public PassportComponent(PassportScreenDependencies appDependencies) {
        this.dependencies = appDependencies;
        ProfileProvider profileProvider = new ProfileProvider(appDependencies);
        this.profileProvider = profileProvider;
        ConfigProvider configProvider = new ConfigProvider(appDependencies);
        // Two cached layers: the inner stretch.ui.ServiceProvider is built from configProvider
        // with argument 1, and the outer ServiceProvider wraps it with argument 0. DoubleCheck
        // makes each layer produce its value at most once per component.
        Provider serviceProvider = DoubleCheck.provider(new ServiceProvider(DoubleCheck.provider(new stretch.ui.ServiceProvider(configProvider, 1)), 0));
        RouterProvider routerProvider = new RouterProvider(appDependencies);
        // Argument order is the navigator provider, then the cached service provider, then the
        // translator provider.
        PassportViewModelCreator passportViewModelCreator = new PassportViewModelCreator(profileProvider, serviceProvider, routerProvider);
        this.injector = passportViewModelCreator;
        // View model creators keyed by view model class
        MapProviderFactory.Builder builder = MapProviderFactory.builder(1);
        builder.put(PassportViewModel.class, passportViewModelCreator);
        // MapCreatorsProvider receives the built one-entry map; the raw cast lets the DoubleCheck
        // result be stored as the javax.inject provider the field declares.
        this.viewModelFactory = (javax.inject.Provider) DoubleCheck.provider(new MapCreatorsProvider(builder.build()));
    }

    /**
     * Sets navigator, the shared view model factory and analyticsTracker, in that order. A null
     * navigator or a null getImageLoader result throws before the later fields are set, leaving
     * the fragment partly filled.
     */
    @Override // app.passport.PassportFragmentInjector
    public void injectBottomSheet(PassportBottomSheetFragment fragment) {
        Navigator navigator = this.dependencies.getNavigator();
        Preconditions.checkNotNullFromComponent(navigator);
        fragment.navigator = navigator;
        fragment.viewModelFactory = this.viewModelFactory.get();
        AnalyticsTracker imageLoader = this.dependencies.getImageLoader();
        Preconditions.checkNotNullFromComponent(imageLoader);
        fragment.analyticsTracker = imageLoader;
    }

    /**
     * Fills analyticsTracker, navigationObservable, navigator and viewModelFactory.
     * analyticsTracker is set again at the end from a second getImageLoader call, and that later
     * value is the one the fragment keeps.
     */
    @Override // app.passport.PassportFragmentInjector
    public void injectDialog(PassportDialogFragment fragment) {
        AnalyticsTracker imageLoader = this.dependencies.getImageLoader();
        Preconditions.checkNotNullFromComponent(imageLoader);
        fragment.analyticsTracker = imageLoader;
        ListenerRegistry router = this.dependencies.getRouter();
        Preconditions.checkNotNullFromComponent(router);
        fragment.navigationObservable = router;
        Navigator navigator = this.dependencies.getNavigator();
        Preconditions.checkNotNullFromComponent(navigator);
        fragment.navigator = navigator;
        fragment.viewModelFactory = this.viewModelFactory.get();
        AnalyticsTracker imageLoader2 = this.dependencies.getImageLoader();
        Preconditions.checkNotNullFromComponent(imageLoader2);
        fragment.analyticsTracker = imageLoader2;
    }

    /**
     * Sets analyticsTracker and navigationObservable twice each, then the factory, then appType
     * from getLocalStorage. Every getter result is null-checked, so a null from any of them aborts
     * with the fragment only partly injected.
     */
    @Override // app.passport.PassportFragmentInjector
    public void injectFragment(PassportFragment fragment) {
        AnalyticsTracker imageLoader = this.dependencies.getImageLoader();
        Preconditions.checkNotNullFromComponent(imageLoader);
        fragment.analyticsTracker = imageLoader;
        ListenerRegistry router = this.dependencies.getRouter();
        Preconditions.checkNotNullFromComponent(router);
        fragment.navigationObservable = router;
        AnalyticsTracker imageLoader2 = this.dependencies.getImageLoader();
        Preconditions.checkNotNullFromComponent(imageLoader2);
        fragment.analyticsTracker = imageLoader2;
        ListenerRegistry router2 = this.dependencies.getRouter();
        Preconditions.checkNotNullFromComponent(router2);
        fragment.navigationObservable = router2;
        fragment.viewModelFactory = this.viewModelFactory.get();
        AppType localStorage = this.dependencies.getLocalStorage();
        Preconditions.checkNotNullFromComponent(localStorage);
        fragment.appType = localStorage;
    }

    /**
     * The last step only null-checks getSharedPreferences and stores nothing, but a null there
     * still throws after every field has been assigned.
     */
    @Override // app.passport.PassportFragmentInjector
    public void injectResultFragment(ResultPassportFragment fragment) {
        AnalyticsTracker imageLoader = this.dependencies.getImageLoader();
        Preconditions.checkNotNullFromComponent(imageLoader);
        fragment.analyticsTracker = imageLoader;
        ListenerRegistry router = this.dependencies.getRouter();
        Preconditions.checkNotNullFromComponent(router);
        fragment.navigationObservable = router;
        fragment.viewModelFactory = this.viewModelFactory.get();
        this.dependencies.getTranslator();
        Navigator navigator = this.dependencies.getNavigator();
        Preconditions.checkNotNullFromComponent(navigator);
        fragment.navigator = navigator;
        AnalyticsTracker imageLoader2 = this.dependencies.getImageLoader();
        Preconditions.checkNotNullFromComponent(imageLoader2);
        fragment.analyticsTracker = imageLoader2;
        ListenerRegistry router2 = this.dependencies.getRouter();
        Preconditions.checkNotNullFromComponent(router2);
        fragment.navigationObservable = router2;
        Preconditions.checkNotNullFromComponent(this.dependencies.getSharedPreferences());
    }
}
