package app.passport;

import androidx.lifecycle.s0_2;

import app.di2.MapCreatorsProvider;
import app.factory.ServiceProvider;
import app.forwarding.AppConfig;
import app.navigation.Navigator;
import app.ui.actions.ServiceDetailsView2;
import app.ui.bridges.ListenerRegistry;

import ch.AnalyticsTracker;

import lh.AppType;

import ru.briverio.passport.presentation.PassportBottomSheetFragment;
import ru.briverio.passport.presentation.PassportDialogFragment;
import ru.briverio.passport.presentation.PassportFragment;
import ru.briverio.passport.presentation.PassportViewModel;
import ru.briverio.passport.presentation.ResultPassportFragment;

import xd.f_2;

/**
 * Wires the passport screens from one PassportDependencies instance. Each inject method writes
 * straight into the fragment's fields, and every read goes back to the dependencies object at call
 * time.
 */
public final class PassportComponent implements PassportFragmentInjector {
    public final PassportDependencies dependencies;
    public final ServiceDetailsView2 injector;
    public final ProfileProvider profileProvider;
    public final f_2<s0_2.c_2> viewModelFactory;

    /**
     * Reads getIoDispatcher afresh on every get and returns it typed as AppConfig. It feeds the
     * ServiceProvider chain built in the constructor.
     */
    public static final class ConfigProvider implements f_2 {
        public final PassportDependencies dependencies;

        public ConfigProvider(PassportDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public Object get() {
            AppConfig ioDispatcher = this.dependencies.getIoDispatcher();
            Kn.a_2.b(ioDispatcher);
            return ioDispatcher;
        }
    }

    /**
     * Supplies the Navigator from the dependencies and goes into ServiceDetailsView2 as its first
     * argument.
     */
    public static final class ProfileProvider implements f_2 {
        public final PassportDependencies dependencies;

        public ProfileProvider(PassportDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public Object get() {
            Navigator navigator = this.dependencies.getNavigator();
            Kn.a_2.b(navigator);
            return navigator;
        }
    }

    /**
     * Returns getTranslator from the dependencies on every get, as is.
     */
    public static final class RouterProvider implements f_2 {
        public final PassportDependencies dependencies;

        public RouterProvider(PassportDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public Object get() {
            return this.dependencies.getTranslator();
        }
    }

    /**
     * Order matters: the three providers must exist before ServiceDetailsView2, which takes all of
     * them. The same ServiceDetailsView2 is kept as injector and also registered as the creator
     * for PassportViewModel.
     */
    public PassportComponent(PassportDependencies appDependencies) {
        this.dependencies = appDependencies;
        ProfileProvider profileProvider = new ProfileProvider(appDependencies);
        this.profileProvider = profileProvider;
        ConfigProvider configProvider = new ConfigProvider(appDependencies);
        f_2 serviceProvider = xd.b_2.b(new ServiceProvider(xd.b_2.b(new stretch.ui.ServiceProvider(configProvider, 1)), 0));
        RouterProvider routerProvider = new RouterProvider(appDependencies);
        ServiceDetailsView2 serviceDetailsView2 = new ServiceDetailsView2(profileProvider, serviceProvider, routerProvider);
        this.injector = serviceDetailsView2;
        // View model creators keyed by view model class
        xd.e_2.a_2 builder = new xd.e_2.a_2<>(1);
        // The builder was sized for one entry, and PassportViewModel is the only class registered.
        // Any other view model class has no creator in this map.
        builder.b(PassportViewModel.class, serviceDetailsView2);
        // The factory provider is built once per component, and every inject method takes its
        // value through get.
        this.viewModelFactory = xd.b_2.b(new MapCreatorsProvider(builder.a()));
    }

    @Override // app.passport.PassportFragmentInjector
    public void injectBottomSheet(PassportBottomSheetFragment fragment) {
        Navigator navigator = this.dependencies.getNavigator();
        Kn.a_2.b(navigator);
        fragment.androidInjector = navigator;
        fragment.viewModelFactory = this.viewModelFactory.get();
        AnalyticsTracker imageLoader = this.dependencies.getImageLoader();
        Kn.a_2.b(imageLoader);
        fragment.analyticsTracker = imageLoader;
    }

    @Override // app.passport.PassportFragmentInjector
    public void injectDialog(PassportDialogFragment fragment) {
        AnalyticsTracker imageLoader = this.dependencies.getImageLoader();
        Kn.a_2.b(imageLoader);
        fragment.analyticsTracker = imageLoader;
        ListenerRegistry router = this.dependencies.getRouter();
        Kn.a_2.b(router);
        fragment.navigationObservable = router;
        Navigator navigator = this.dependencies.getNavigator();
        Kn.a_2.b(navigator);
        fragment.androidInjector = navigator;
        fragment.viewModelFactory = this.viewModelFactory.get();
        AnalyticsTracker imageLoader2 = this.dependencies.getImageLoader();
        Kn.a_2.b(imageLoader2);
        fragment.analyticsTracker6 = imageLoader2;
    }

    @Override // app.passport.PassportFragmentInjector
    public void injectFragment(PassportFragment fragment) {
        AnalyticsTracker imageLoader = this.dependencies.getImageLoader();
        Kn.a_2.b(imageLoader);
        fragment.analyticsTracker = imageLoader;
        ListenerRegistry router = this.dependencies.getRouter();
        Kn.a_2.b(router);
        fragment.navigationObservable = router;
        AnalyticsTracker imageLoader2 = this.dependencies.getImageLoader();
        Kn.a_2.b(imageLoader2);
        fragment.analyticsTracker7 = imageLoader2;
        ListenerRegistry router2 = this.dependencies.getRouter();
        Kn.a_2.b(router2);
        fragment.navigationObservable5 = router2;
        fragment.viewModelFactory = this.viewModelFactory.get();
        AppType localStorage = this.dependencies.getLocalStorage();
        Kn.a_2.b(localStorage);
        fragment.appType = localStorage;
    }

    @Override // app.passport.PassportFragmentInjector
    public void injectResultFragment(ResultPassportFragment fragment) {
        AnalyticsTracker imageLoader = this.dependencies.getImageLoader();
        Kn.a_2.b(imageLoader);
        fragment.analyticsTracker = imageLoader;
        ListenerRegistry router = this.dependencies.getRouter();
        Kn.a_2.b(router);
        fragment.navigationObservable = router;
        fragment.viewModelFactory = this.viewModelFactory.get();
        this.dependencies.getTranslator();
        Navigator navigator = this.dependencies.getNavigator();
        Kn.a_2.b(navigator);
        fragment.navigator = navigator;
        AnalyticsTracker imageLoader2 = this.dependencies.getImageLoader();
        Kn.a_2.b(imageLoader2);
        fragment.analyticsTracker8 = imageLoader2;
        ListenerRegistry router2 = this.dependencies.getRouter();
        Kn.a_2.b(router2);
        fragment.navigationObservable6 = router2;
        Kn.a_2.b(this.dependencies.getSharedPreferences());
    }
}
