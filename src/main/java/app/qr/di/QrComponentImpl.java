/*
 * Wires the object graph of the QR screens from a single QrRouterProvider and injects four
 * fragments. The constructor turns that dependency into small adapter providers and chains them
 * through repository and config factories into two presenter factories. It then registers both in
 * a class-keyed map behind one memoized view model factory. The QR and payment details fragments
 * receive that factory, while the success and error fragments receive a navigator instead. Each
 * injection takes the analytics tracker and listener registry straight from the dependency and
 * throws NullPointerException when either is null.
 */
package app.qr.di;

import retrofit2.Retrofit;

import app.api.RepositoryFactory;

import app.qr.ConfigFactory;
import app.qr.ConfigListFactory;
import app.qr.ModelFactory;
import app.qr.QrCodeScanner;
import app.qr.ServiceFactory;

import app.qr.ui.QrPresenterFactory;

import app.qr.payment.PaymentDetailsPresenterFactory;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import app.home.factory.RetrofitServiceProvider;
import app.home.factory.ViewModelFactoryProvider;

import app.ui.bridges.ListenerRegistry;

import app.navigation.Navigator;

import analytics.AnalyticsTracker;

import dependencies.AppDependencies;

import ru.briverio.qr.presentation.QrFragment;
import ru.briverio.qr.presentation.QrViewModel;
import ru.briverio.qr.presentation.error.ErrorFragment;
import ru.briverio.qr.presentation.paymentDetails.QrPaymentDetailsFragment;
import ru.briverio.qr.presentation.paymentDetails.QrPaymentDetailsViewModel;
import ru.briverio.qr.presentation.success.SuccessFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class QrComponentImpl implements QrScreenInjector {
  public final QrRouterProvider dependencies;

  public final SessionProvider navigatorProvider;

  public final ConfigProvider translatorProvider;

  public final ContextProvider contextProvider;

  /**
   * Memoized through DoubleCheck, so every consumer in this component shares one QrCodeScanner.
   */
  public final Provider<QrCodeScanner> qrCodeScannerProvider;

  public final QrPresenterFactory qrPresenterFactory;

  public final PaymentDetailsPresenterFactory paymentDetailsPresenterFactory;

  public final Provider<ViewModelProvider.Factory> viewModelFactory;

  /**
   * Order matters here: each factory below receives providers built on earlier lines, and a final
   * field read through this before its assignment would pass null into the chain.
   */
  public QrComponentImpl(QrRouterProvider routerDependency) {
    this.dependencies = routerDependency;
    this.navigatorProvider = new SessionProvider(routerDependency);
    this.translatorProvider = new ConfigProvider(routerDependency);
    this.contextProvider = new ContextProvider(routerDependency);
    this.qrCodeScannerProvider = DoubleCheck.provider(ModelFactory.InstanceHolder.INSTANCE);
    ServiceGatewayProvider serviceGatewayProvider = new ServiceGatewayProvider(routerDependency);
    // The Retrofit service is memoized, so every consumer of repositoryFactory sees one service
    // instance for the life of this component.
    Provider retrofitServiceProvider = DoubleCheck.provider(new RetrofitServiceProvider(serviceGatewayProvider));
    RepositoryFactory repositoryFactory = new RepositoryFactory(retrofitServiceProvider);
    ConfigFactory configFactory = new ConfigFactory(repositoryFactory);
    // This is app.qr.ServiceFactory, not the one in providers3; it takes the context, the shared
    // scanner and the config factory.
    ServiceFactory serviceFactory =
        new ServiceFactory(this.contextProvider, this.qrCodeScannerProvider, configFactory);
    this.qrPresenterFactory =
        new QrPresenterFactory(this.navigatorProvider, this.translatorProvider, serviceFactory);
    ConfigListFactory configListFactory = new ConfigListFactory(repositoryFactory);
    this.paymentDetailsPresenterFactory = new PaymentDetailsPresenterFactory(
        this.navigatorProvider, this.translatorProvider, configListFactory);
    // View model creators keyed by view model class
    MapProviderFactory.Builder viewModelCreatorsBuilder = MapProviderFactory.builder(2);
    // The builder on the line above is sized for these two entries; a new view model needs its own
    // put here, keyed by its class.
    viewModelCreatorsBuilder.put(QrViewModel.class, this.qrPresenterFactory);
    viewModelCreatorsBuilder.put(QrPaymentDetailsViewModel.class, this.paymentDetailsPresenterFactory);
    MapProviderFactory viewModelCreators = viewModelCreatorsBuilder.build();
    // One factory instance is memoized and handed to every fragment that asks for it, so all view
    // models resolve through the same creator map.
    this.viewModelFactory = DoubleCheck.provider(new ViewModelFactoryProvider(viewModelCreators));
  }

  @Override
  public void injectPaymentDetails(QrPaymentDetailsFragment instance) {
    // The router dependency is assignable to AppDependencies, which exposes the getters used
    // below.
    AppDependencies appDependencies = this.dependencies;
    AnalyticsTracker analyticsTracker = appDependencies.getImageLoader();
    // Throws NullPointerException when the dependency returns null; any fields assigned on earlier
    // lines stay set on the fragment.
    Preconditions.checkNotNullFromComponent(analyticsTracker);
    instance.analyticsTracker = analyticsTracker;
    ListenerRegistry listenerRegistry = appDependencies.getRouter();
    Preconditions.checkNotNullFromComponent(listenerRegistry);
    instance.navigationObservable = listenerRegistry;
    // The first call creates the factory through DoubleCheck; later calls reuse that same
    // instance.
    instance.viewModelFactory = viewModelFactory.get();
  }

  @Override
  public void injectQr(QrFragment instance) {
    AppDependencies appDependencies = this.dependencies;
    AnalyticsTracker analyticsTracker = appDependencies.getImageLoader();
    Preconditions.checkNotNullFromComponent(analyticsTracker);
    instance.analyticsTracker = analyticsTracker;
    ListenerRegistry listenerRegistry = appDependencies.getRouter();
    Preconditions.checkNotNullFromComponent(listenerRegistry);
    instance.navigationObservable = listenerRegistry;
    instance.viewModelFactory = viewModelFactory.get();
  }

  @Override
  public void injectSuccess(SuccessFragment instance) {
    AppDependencies appDependencies = this.dependencies;
    AnalyticsTracker analyticsTracker = appDependencies.getImageLoader();
    Preconditions.checkNotNullFromComponent(analyticsTracker);
    instance.analyticsTracker = analyticsTracker;
    ListenerRegistry listenerRegistry = appDependencies.getRouter();
    Preconditions.checkNotNullFromComponent(listenerRegistry);
    instance.navigationObservable = listenerRegistry;
    Navigator navigator = appDependencies.getNavigator();
    Preconditions.checkNotNullFromComponent(navigator);
    instance.navigator = navigator;
  }

  @Override
  public void injectError(ErrorFragment instance) {
    AppDependencies appDependencies = this.dependencies;
    AnalyticsTracker analyticsTracker = appDependencies.getImageLoader();
    Preconditions.checkNotNullFromComponent(analyticsTracker);
    instance.analyticsTracker = analyticsTracker;
    ListenerRegistry listenerRegistry = appDependencies.getRouter();
    Preconditions.checkNotNullFromComponent(listenerRegistry);
    instance.navigationObservable = listenerRegistry;
    Navigator navigator = appDependencies.getNavigator();
    Preconditions.checkNotNullFromComponent(navigator);
    instance.navigator = navigator;
  }

  /**
   * Adapts the dependency's navigator into a Provider for both presenter factories, checking it
   * for null on every get().
   */
  public static final class SessionProvider implements Provider {
    public final QrRouterProvider dependencies;

    public SessionProvider(QrRouterProvider dependencies) {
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
   * Passes getTranslator() through as it is; unlike the sibling providers it has no null check, so
   * a null result reaches the presenter factories.
   */
  public static final class ConfigProvider implements Provider {
    public final QrRouterProvider dependencies;

    public ConfigProvider(QrRouterProvider dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Object get() {
      return this.dependencies.getTranslator();
    }
  }

  /**
   * Narrows get() to return Context; the context is fetched and checked on every call, with no
   * caching here.
   */
  public static final class ContextProvider implements Provider {
    public final QrRouterProvider dependencies;

    public ContextProvider(QrRouterProvider dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Context get() {
      Context context = this.dependencies.getContext();
      Preconditions.checkNotNullFromComponent(context);
      return context;
    }
  }

  /**
   * Supplies the Retrofit instance from getIoDispatcher() to RetrofitServiceProvider, checking it
   * for null on each get().
   */
  public static final class ServiceGatewayProvider implements Provider {
    public final QrRouterProvider dependencies;

    public ServiceGatewayProvider(QrRouterProvider dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Object get() {
      Retrofit appConfig = this.dependencies.getIoDispatcher();
      Preconditions.checkNotNullFromComponent(appConfig);
      return appConfig;
    }
  }
}
