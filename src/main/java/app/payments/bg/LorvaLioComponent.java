package app.payments.bg;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.analytics.AnalyticsTracker;
import dependencies.AppDependencies;
import app.di.MixedProvider;
import app.di.context2.ContextPresenterFactory;
import app.factories.CreatorsBoundProvider;
import app.factories.serviceCategoryDataSource;
import app.nav.paymentstatus.BaseNavigatorHolder;
import app.nav.paymentstatus.LorvaLioViewModelFactory;
import app.nav.paymentstatus.LorvaLioWebViewViewModel;
import app.nav.paymentstatus.LorvaLioWebViewViewModelFactory;
import app.navigation.Navigator;
import app.ui.bridges.ListenerRegistry;

import core.storage.LocaleManager;

import dagger.internal.DoubleCheck;
import di.checks.Preconditions;
import dagger.internal.Provider;

import gift.repository.NavigatorHolderFactory;

import lorvalio.repository.LorvaLioRepository;
import lorvalio.repository.ProcessorFactory;

import retrofit2.Retrofit;

import ru.briverio.paymentsbg.presentation.LorvaLioFragment;
import ru.briverio.paymentsbg.presentation.LorvaLioViewModel;
import ru.briverio.paymentsbg.presentation.LorvaLioWebViewFragment;
import ru.briverio.paymentsbg.presentation.PaymentStatusBgFragment;

import sf.K_2;

/**
 * Component for the payment bg screens. The shared providers are built once in the constructor,
 * and the component injects fields into three fragment types.
 */
public final class LorvaLioComponent implements PaymentsBgInjector {

    public final PaymentsBgDependencies appComponent;
    public final Provider<LorvaLioRepository> repositoryProvider;
    public final Provider<K_2> scopeProvider;
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    public final LorvaLioViewModelFactory viewModelFactory;
    public final LorvaLioWebViewViewModelFactory webViewModelFactory;
    public final NavigatorHolderFactory statusViewModelFactory;

    public LorvaLioComponent(PaymentsBgDependencies appComponent) {
        this.appComponent = appComponent;

        {
            // scopeProvider must be assigned before the ProcessorFactory line reads it.
            this.scopeProvider = DoubleCheck.b(app.factories.InstanceHolder.instance);
        }

        LorvaLioRetrofitProvider retrofitProvider = new LorvaLioRetrofitProvider(appComponent);
        {
            MixedProvider mixedProvider = new MixedProvider(retrofitProvider, 1);
            // The repository chain is built from the Retrofit provider, wrapped in MixedProvider,
            // and from the scope provider.
            ProcessorFactory processorFactory = new ProcessorFactory(DoubleCheck.b(mixedProvider), this.scopeProvider);
            {
                // This repository provider is shared by the bg and web-view view model factories.
                this.repositoryProvider = DoubleCheck.b(processorFactory);
            }
        }

        LorvaLioContextProvider contextProvider = new LorvaLioContextProvider(appComponent);
        // This provider returns the LocaleManager, which is the locale input to
        // ContextPresenterFactory.
        LorvaLioRepositoryProvider localeProvider = new LorvaLioRepositoryProvider(appComponent);
        Provider contextPresenterProvider = xd.g_2.a(new ContextPresenterFactory(contextProvider, localeProvider));

        // profileProvider returns the Navigator and feeds all three view model factories.
        LorvaLioProfileProvider profileProvider = new LorvaLioProfileProvider(appComponent);

        Provider<LorvaLioRepository> repositoryProvider = this.repositoryProvider;
        LorvaLioViewModelFactory lorvaLioViewModelFactory = new LorvaLioViewModelFactory(repositoryProvider, contextPresenterProvider, profileProvider);
        {
            this.viewModelFactory = lorvaLioViewModelFactory;
        }
        LorvaLioWebViewViewModelFactory lorvaLioWebViewViewModelFactory = new LorvaLioWebViewViewModelFactory(profileProvider, repositoryProvider);
        {
            this.webViewModelFactory = lorvaLioWebViewViewModelFactory;
        }
        NavigatorHolderFactory navigatorHolderFactory = new NavigatorHolderFactory(profileProvider, 1);
        {
            this.statusViewModelFactory = navigatorHolderFactory;
        }

        // View model class -> provider map for the view model factory
        xd.e_2.a_2 graphBuilder = new xd.e_2.a_2<>(3);
        Class<LorvaLioViewModel> viewModelClass = LorvaLioViewModel.class;
        // Keys are view model classes. The status screen is registered under BaseNavigatorHolder.
        graphBuilder.b(viewModelClass, lorvaLioViewModelFactory);
        Class<LorvaLioWebViewViewModel> webViewModelClass = LorvaLioWebViewViewModel.class;
        graphBuilder.b(webViewModelClass, lorvaLioWebViewViewModelFactory);
        Class<BaseNavigatorHolder> statusViewModelClass = BaseNavigatorHolder.class;
        graphBuilder.b(statusViewModelClass, navigatorHolderFactory);

        xd.e_2 factories = graphBuilder.a();

        // This provider is the view model factory given to LorvaLioFragment and
        // LorvaLioWebViewFragment.
        this.viewModelFactoryProvider = DoubleCheck.b(new CreatorsBoundProvider(factories));
    }

    /**
     * getImageLoader supplies the analytics tracker, getRouter supplies the navigation observable,
     * and getMultiLanguage fills the navigator field.
     */
    @Override
    public final void a(LorvaLioFragment lorvaLioFragment) {

        AppDependencies appComponent = this.appComponent;

        AnalyticsTracker tracker = appComponent.getImageLoader();
        Preconditions.b(tracker);
        lorvaLioFragment.analyticsTracker = tracker;
        ListenerRegistry router = appComponent.getRouter();
        Preconditions.b(router);
        lorvaLioFragment.navigationObservable = router;
        lorvaLioFragment.viewModelFactory = viewModelFactoryProvider.get();
        LocaleManager multiLanguage = appComponent.getMultiLanguage();
        Preconditions.b(multiLanguage);
        lorvaLioFragment.navigator = multiLanguage;
    }

    /**
     * The status fragment gets a new BaseNavigatorHolder on every injection instead of the shared
     * factory provider.
     */
    @Override
    public final void b(PaymentStatusBgFragment paymentStatusBgFragment) {

        AppDependencies appComponent = this.appComponent;

        ListenerRegistry router = appComponent.getRouter();
        Preconditions.b(router);
        paymentStatusBgFragment.navigationObservable = router;
        AnalyticsTracker tracker = appComponent.getImageLoader();
        Preconditions.b(tracker);
        paymentStatusBgFragment.analyticsTracker = tracker;
        Navigator navigator = appComponent.getNavigator();
        Preconditions.b(navigator);
        paymentStatusBgFragment.viewModelFactory = new BaseNavigatorHolder(navigator);
    }

    /**
     * Same as a, without the navigator field, and it uses the same view model factory provider.
     */
    @Override
    public final void c(LorvaLioWebViewFragment lorvaLioWebViewFragment) {

        AppDependencies appComponent = this.appComponent;

        AnalyticsTracker tracker = appComponent.getImageLoader();
        Preconditions.b(tracker);
        lorvaLioWebViewFragment.analyticsTracker = tracker;
        ListenerRegistry router = appComponent.getRouter();
        Preconditions.b(router);
        lorvaLioWebViewFragment.navigationObservable = router;
        lorvaLioWebViewFragment.viewModelFactory = viewModelFactoryProvider.get();
    }

    /**
     * Each nested provider reads one dependency from appComponent on every get instead of keeping
     * it.
     */
    public static final class LorvaLioContextProvider implements Provider {

        public final PaymentsBgDependencies appComponent;

        public LorvaLioContextProvider(PaymentsBgDependencies appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            Context context = appComponent.getContext();
            Preconditions.b(context);
            return context;
        }
    }

    /**
     * Returns the LocaleManager from appComponent.
     */
    public static final class LorvaLioRepositoryProvider implements Provider {

        public final PaymentsBgDependencies appComponent;

        public LorvaLioRepositoryProvider(PaymentsBgDependencies appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            LocaleManager multiLanguage = appComponent.getMultiLanguage();
            Preconditions.b(multiLanguage);
            return multiLanguage;
        }
    }

    /**
     * Returns the Navigator from appComponent.
     */
    public static final class LorvaLioProfileProvider implements Provider {

        public final PaymentsBgDependencies appComponent;

        public LorvaLioProfileProvider(PaymentsBgDependencies appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            Navigator navigator = appComponent.getNavigator();
            Preconditions.b(navigator);
            return navigator;
        }
    }

    /**
     * Supplies the Retrofit instance from getRouter3 to the payment repository chain.
     */
    public static final class LorvaLioRetrofitProvider implements Provider {

        public final PaymentsBgDependencies appComponent;

        public LorvaLioRetrofitProvider(PaymentsBgDependencies appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            Retrofit retrofit = appComponent.getRouter3();
            Preconditions.b(retrofit);
            return retrofit;
        }
    }
}
