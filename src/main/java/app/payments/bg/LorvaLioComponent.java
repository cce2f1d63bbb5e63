package app.payments.bg;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import analytics.AnalyticsTracker;
import dependencies.AppDependencies;
import app.di.MixedProvider;
import app.di.context2.ContextPresenterFactory;
import app.factories.CreatorsBoundProvider;
import app.factories.InstanceHolder;
import app.nav.paymentstatus.LorvaLioViewModelFactory;
import app.nav.paymentstatus.LorvaLioWebViewViewModel;
import app.nav.paymentstatus.LorvaLioWebViewViewModelFactory;
import app.navigation.Navigator;
import app.payment.callbacks.NavigatorViewModel;
import app.ui.bridges.ListenerRegistry;

import core.storage.LocaleManager;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.SingleCheck;
import di.checks.Preconditions;
import dagger.internal.Provider;

import gift.repository.NavigatorHolderFactory;

import lorvalio.repository.LorvaLioRepository;
import lorvalio.repository.ProcessorFactory;

import kotlinx.coroutines.CoroutineScope;

import paymentstatus.ViewModelFactory;

import retrofit2.Retrofit;

import ru.briverio.paymentsbg.presentation.LorvaLioFragment;
import ru.briverio.paymentsbg.presentation.LorvaLioViewModel;
import ru.briverio.paymentsbg.presentation.LorvaLioWebViewFragment;
import ru.briverio.paymentsbg.presentation.PaymentStatusBgFragment;

/**
 * Component for the payment bg screens. The shared providers are built once in the constructor,
 * and the component injects fields into three fragment types.
 */
public final class LorvaLioComponent implements PaymentsBgInjector {

    public final PaymentsBgScreenDependencies appComponent;
    public final Provider<LorvaLioRepository> repositoryProvider;
    public final Provider<CoroutineScope> scopeProvider;
    public final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    public final LorvaLioViewModelFactory viewModelFactory;
    public final LorvaLioWebViewViewModelFactory webViewModelFactory;
    public final NavigatorHolderFactory statusViewModelFactory;

    public LorvaLioComponent(PaymentsBgScreenDependencies appComponent) {
        this.appComponent = appComponent;

        {
            // scopeProvider must be assigned before the ProcessorFactory line reads it.
            this.scopeProvider = DoubleCheck.provider(InstanceHolder.instance);
        }

        LorvaLioRetrofitProvider retrofitProvider = new LorvaLioRetrofitProvider(appComponent);
        {
            Provider mixedProvider = new MixedProvider(retrofitProvider, 1);
            // The repository chain is built from the Retrofit provider, wrapped in MixedProvider,
            // and from the scope provider.
            ProcessorFactory processorFactory = new ProcessorFactory(DoubleCheck.provider(mixedProvider), this.scopeProvider);
            {
                // This repository provider is shared by the bg and web-view view model factories.
                this.repositoryProvider = DoubleCheck.provider(processorFactory);
            }
        }

        LorvaLioContextProvider contextProvider = new LorvaLioContextProvider(appComponent);
        // This provider returns the LocaleManager, which is the locale input to
        // ContextPresenterFactory.
        LorvaLioRepositoryProvider localeProvider = new LorvaLioRepositoryProvider(appComponent);
        javax.inject.Provider contextPresenterProvider = SingleCheck.provider(new ContextPresenterFactory(contextProvider, localeProvider));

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
        MapProviderFactory.Builder graphBuilder = MapProviderFactory.builder(3);
        Class<LorvaLioViewModel> viewModelClass = LorvaLioViewModel.class;
        // Keys are view model classes. The status screen is registered under NavigatorViewModel.
        graphBuilder.put(viewModelClass, lorvaLioViewModelFactory);
        Class<LorvaLioWebViewViewModel> webViewModelClass = LorvaLioWebViewViewModel.class;
        graphBuilder.put(webViewModelClass, lorvaLioWebViewViewModelFactory);
        Class<NavigatorViewModel> statusViewModelClass = NavigatorViewModel.class;
        graphBuilder.put(statusViewModelClass, navigatorHolderFactory);

        MapProviderFactory factories = graphBuilder.build();

        // This provider is the view model factory given to LorvaLioFragment and
        // LorvaLioWebViewFragment.
        this.viewModelFactoryProvider = (Provider) DoubleCheck.provider(new CreatorsBoundProvider(factories));
    }

    /**
     * getImageLoader supplies the analytics tracker, getRouter supplies the navigation observable,
     * and getNavigator fills the navigator field.
     */
    @Override
    public final void injectLorvaLio(LorvaLioFragment lorvaLioFragment) {

        AppDependencies appComponent = this.appComponent;

        AnalyticsTracker tracker = appComponent.getImageLoader();
        Preconditions.checkNotNull(tracker);
        lorvaLioFragment.analyticsTracker = tracker;
        ListenerRegistry router = appComponent.getRouter();
        Preconditions.checkNotNull(router);
        lorvaLioFragment.navigationObservable = router;
        lorvaLioFragment.viewModelFactory = viewModelFactoryProvider.get();
        Navigator navigator = appComponent.getNavigator();
        Preconditions.checkNotNull(navigator);
        lorvaLioFragment.navigator = navigator;
    }

    /**
     * The status fragment gets a new ViewModelFactory on every injection instead of the shared
     * factory provider.
     */
    @Override
    public final void injectPaymentStatusBg(PaymentStatusBgFragment paymentStatusBgFragment) {

        AppDependencies appComponent = this.appComponent;

        ListenerRegistry router = appComponent.getRouter();
        Preconditions.checkNotNull(router);
        paymentStatusBgFragment.navigationObservable = router;
        AnalyticsTracker tracker = appComponent.getImageLoader();
        Preconditions.checkNotNull(tracker);
        paymentStatusBgFragment.analyticsTracker = tracker;
        Navigator navigator = appComponent.getNavigator();
        Preconditions.checkNotNull(navigator);
        paymentStatusBgFragment.viewModelFactory = new ViewModelFactory(navigator);
    }

    /**
     * Same as injectLorvaLio, without the navigator field, and it uses the same view model factory provider.
     */
    @Override
    public final void injectLorvaLioWebView(LorvaLioWebViewFragment lorvaLioWebViewFragment) {

        AppDependencies appComponent = this.appComponent;

        AnalyticsTracker tracker = appComponent.getImageLoader();
        Preconditions.checkNotNull(tracker);
        lorvaLioWebViewFragment.analyticsTracker = tracker;
        ListenerRegistry router = appComponent.getRouter();
        Preconditions.checkNotNull(router);
        lorvaLioWebViewFragment.navigationObservable = router;
        lorvaLioWebViewFragment.viewModelFactory = viewModelFactoryProvider.get();
    }

    /**
     * Each nested provider reads one dependency from appComponent on every get instead of keeping
     * it.
     */
    public static final class LorvaLioContextProvider implements Provider {

        public final PaymentsBgScreenDependencies appComponent;

        public LorvaLioContextProvider(PaymentsBgScreenDependencies appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            Context context = appComponent.getContext();
            Preconditions.checkNotNull(context);
            return context;
        }
    }

    /**
     * Returns the LocaleManager from appComponent.
     */
    public static final class LorvaLioRepositoryProvider implements Provider {

        public final PaymentsBgScreenDependencies appComponent;

        public LorvaLioRepositoryProvider(PaymentsBgScreenDependencies appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            LocaleManager multiLanguage = appComponent.getMultiLanguage();
            Preconditions.checkNotNull(multiLanguage);
            return multiLanguage;
        }
    }

    /**
     * Returns the Navigator from appComponent.
     */
    public static final class LorvaLioProfileProvider implements Provider {

        public final PaymentsBgScreenDependencies appComponent;

        public LorvaLioProfileProvider(PaymentsBgScreenDependencies appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            Navigator navigator = appComponent.getNavigator();
            Preconditions.checkNotNull(navigator);
            return navigator;
        }
    }

    /**
     * Supplies the Retrofit instance from getRouter3 to the payment repository chain.
     */
    public static final class LorvaLioRetrofitProvider implements Provider {

        public final PaymentsBgScreenDependencies appComponent;

        public LorvaLioRetrofitProvider(PaymentsBgScreenDependencies appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public final Object get() {
            Retrofit retrofit = appComponent.getRouter3();
            Preconditions.checkNotNull(retrofit);
            return retrofit;
        }
    }
}
