/*
 * Builds the object graph for the payment screens from one PaymentDependencies instance. The
 * constructor wires every provider and ViewModel factory once; the inject methods then copy values
 * onto fragments, sheets and dialogs. Values owned by the dependencies are reached through small
 * nested Provider classes that call back into PaymentDependencies on each get(). Repository,
 * interactor and API objects are wrapped in DoubleCheck so each is built once per component.
 * Fourteen ViewModel factories are collected into a class-keyed map and passed to
 * CreatorsMapFactory, whose single result is the ViewModelProvider.Factory handed to screens.
 */
package payments.injection;

import static dagger.internal.Preconditions.checkNotNullFromComponent;

import retrofit2.Retrofit;

import payments.repository.PaymentRepository;
import payments.repository.PaymentRepositoryFactory;
import payments.repository.PaymentScreenFlagsImpl;

import injection.ApiClientFactory;
import injection.ApiFactory;
import injection.ApiRepositoryFactory;
import injection.ContextHandlerFactory;
import injection.CreatorsMapFactory;
import injection.DocumentPresenterFactory;
import injection.NotificationApiFactory;
import injection.PaymentsFlagsFactory;
import injection.ServiceSwitchFactory;

import app.network.di.InterceptorFactory;

import app.payment.web.GatewayPaymentViewModelFactory;
import app.payment.web.PaymentStateViewModelFactory;
import app.payment.web.PaymentSummaryViewModelFactory;
import app.payment.web.PaymentViewModelFactory;

import app.payments.addcard.AddCardViewModelFactory;

import jaltarex.JaltaRexViewModel;

import app.payments.mycards.MyCardsViewModelFactory;

import app.payments.verifying.B2pVerifyingViewModelFactory;

import app.dialog.additionalinfo.AdditionalInfoDialogFactory;
import app.dialog.additionalinfo.AdditionalInfoDialogFragment;
import app.dialog.additionalinfo.AdditionalInfoDialogViewModel;
import app.dialog.additionalinfo.ProtectDialog;
import tormezo.ProtectDialogViewModel;

import app.payments.ProfileContextFactory;
import app.payments.ReschedulePaymentModule;

import app.payments.domain.PaymentFlowFactory;
import app.payments.domain.PaymentInteractor;
import app.payments.domain.PaymentInteractorFactory;

import app.payments.reschedule.RescheduleConfirmViewModel;
import app.payments.reschedule.RescheduleConfirmViewModelFactory;
import app.payments.reschedule.RescheduleConfirmationViewModel;
import app.payments.reschedule.RescheduleConfirmationViewModelFactory;
import app.payments.reschedule.RescheduleErrorViewModel;
import app.payments.reschedule.RescheduleErrorViewModelFactory;
import app.payments.reschedule.ReschedulePaymentErrorViewModel;
import app.payments.reschedule.ReschedulePaymentErrorViewModelFactory;
import app.payments.reschedule.ReschedulePaymentViewModelFactory;

import app.dialog.additionalinfo.ProtectDialogFactory;

import app.navigation.Navigator;

import app.loan2.UserProfileStore;

import api.NotificationApi;

import core.storage.LocaleManager;

import analytics.AnalyticsTracker;

import app.ui.bridges.ListenerRegistry;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.SingleCheck;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.effective.payments.presentation.B2pPaymentFragment;
import com.effective.payments.presentation.B2pViewModel;
import com.effective.payments.presentation.PaymentFragment;
import com.effective.payments.presentation.PaymentStatusFragment;
import com.effective.payments.presentation.PaymentStatusViewModel;
import com.effective.payments.presentation.PaymentViewModel;
import com.effective.payments.presentation.WebPaymentFragment;
import com.effective.payments.presentation.WebPaymentViewModel;
import com.effective.payments.presentation.addCardScreen.AddCardFragment;
import com.effective.payments.presentation.addCardScreen.AddCardViewModel;
import com.effective.payments.presentation.b2pVerifyingScreen.B2pVerifyingFragment;
import com.effective.payments.presentation.b2pVerifyingScreen.B2pVerifyingViewModel;
import com.effective.payments.presentation.jaltaRex.JaltaRexFragment;
import com.effective.payments.presentation.myCardsScreen.MyCardsFragment;
import com.effective.payments.presentation.myCardsScreen.MyCardsViewModel;
import com.effective.payments.presentation.reschedule.RescheduleConfirmationBottomSheet;
import com.effective.payments.presentation.reschedule.ReschedulePaymentErrorFragment;
import com.effective.payments.presentation.reschedule.ReschedulePaymentFragment;
import com.effective.payments.presentation.reschedule.ReschedulePaymentSuccessFragment;
import com.effective.payments.presentation.reschedule.ReschedulePaymentViewModel;

import kotlinx.coroutines.CoroutineScope;

public final class DaggerPaymentComponent implements PaymentComponent {
  /**
   * Kept so the inject methods can call its getters directly; each inject call asks the
   * dependencies again instead of reusing a value cached here.
   */
  public final PaymentDependencies component;

  public final Provider<PaymentScreenFlagsImpl> statusFactory;

  public final Provider<PaymentRepository> repositoryFactory;

  public final ConfigProvider configProvider;

  public final ProfileProvider profileProvider;

  public final SessionProvider sessionProvider;

  public final Provider<PaymentInteractor> paymentsFactory;

  public final PaymentInfoProvider paymentInfoProvider;

  public final GatewayPaymentViewModelFactory useCaseFactory;

  public final PaymentSummaryViewModelFactory navigatorFactory;

  public final PaymentViewModelFactory cardsPresenterFactory;

  public final InterceptorFactory authFactory;

  public final MyCardsViewModelFactory myCardsFactory;

  public final AddCardViewModelFactory addCardFactory;

  public final B2pVerifyingViewModelFactory verifyingFactory;

  public final ReschedulePaymentViewModelFactory rescheduleFactory;

  public final PaymentStateViewModelFactory errorFactory;

  public final RescheduleConfirmViewModelFactory webFactory;

  public final RescheduleErrorViewModelFactory successFactory;

  public final ReschedulePaymentErrorViewModelFactory confirmationFactory;

  public final RescheduleConfirmationViewModelFactory b2pFactory;

  public final ProtectDialogFactory cardTokenFactory;

  public final AdditionalInfoDialogFactory bottomSheetFactory;

  public final Provider<NotificationApi> cacheFactory;

  public final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactory;

  public final Provider<CoroutineScope> routerFactory;

  public final ApiProvider apiProvider;

  public DaggerPaymentComponent(PaymentDependencies param) {
    this.component = param;

    // DoubleCheck over the ContextHandlerFactory singleton, so getPaymentApi and
    // PaymentRepositoryFactory receive one CoroutineScope for the life of this component. The raw
    // javax.inject.Provider cast is only there so Providers.asDaggerProvider accepts it.
    routerFactory = DoubleCheck.provider(Providers.asDaggerProvider((javax.inject.Provider) ContextHandlerFactory.InstanceHolder.instance));

    // Must be created before ApiFactory, NotificationApiFactory and ApiClientFactory, which each
    // take it; its get() returns the Retrofit from getAppConfig.
    apiProvider = new ApiProvider(param);

    // Local only: its sole consumer is PaymentRepositoryFactory below.
    Provider apiFactoryProvider = DoubleCheck.provider(new ApiFactory(apiProvider));

    // One PaymentRepository is shared by the interactor, most ViewModel factories and
    // injectPaymentStatusFragment. Factories capture provider references when they are
    // constructed, so each provider here is built after the ones it takes.
    repositoryFactory =
        DoubleCheck.provider(new PaymentRepositoryFactory(apiFactoryProvider, routerFactory));

    // The single NotificationApi feeds both ServiceSwitchFactory and PaymentsFlagsFactory, so they
    // read from the same instance.
    this.cacheFactory = DoubleCheck.provider(new NotificationApiFactory(apiProvider));

    // Scoped with DoubleCheck, so the PaymentScreenFlagsImpl built from cacheFactory is created on
    // first get() and reused by PaymentInteractorFactory afterwards.
    this.statusFactory =
        DoubleCheck.provider(Providers.asDaggerProvider((javax.inject.Provider) new ServiceSwitchFactory(cacheFactory, 0)));

    configProvider = new ConfigProvider(param);

    // Local only; PaymentInteractorFactory is its sole consumer.
    Provider flagsProvider =
        DoubleCheck.provider(Providers.asDaggerProvider((javax.inject.Provider) new PaymentsFlagsFactory(cacheFactory, configProvider)));

    // One PaymentInteractor, reused by the PaymentViewModel factory (useCaseFactory) and the
    // AdditionalInfoDialogViewModel factory (bottomSheetFactory).
    paymentsFactory =
        DoubleCheck.provider(new PaymentInteractorFactory(repositoryFactory, statusFactory, flagsProvider));

    // Unscoped: its get() returns the Navigator from getNavigator and calls it again on every
    // request. Nearly every ViewModel factory below takes it.
    paymentInfoProvider = new PaymentInfoProvider(param);

    // Local only; passed on just to ProfileContextFactory.
    ContextProvider contextProvider = new ContextProvider(param);

    // Returns the LocaleManager from getMultiLanguage; used by ProfileContextFactory, the
    // reschedule factory and the reschedule-confirm factory.
    profileProvider = new ProfileProvider(param);

    // This chain is wrapped with SingleCheck rather than DoubleCheck, as are
    // paymentFlowProvider and rescheduleModuleProvider.
    Provider profileContextProvider =
        SingleCheck.provider(
            new ProfileContextFactory(contextProvider, profileProvider));

    // Returns the AnalyticsTracker from getImageLoader; used by useCaseFactory and authFactory.
    sessionProvider = new SessionProvider(param);

    // Registered in the map under PaymentViewModel.class.
    useCaseFactory =
        new GatewayPaymentViewModelFactory(
            paymentsFactory,
            paymentInfoProvider,
            profileContextProvider,
            configProvider,
            sessionProvider);

    Provider paymentFlowProvider =
        SingleCheck.provider(new PaymentFlowFactory(repositoryFactory, configProvider));

    // Registered under B2pViewModel.class, not PaymentViewModel.class; the map key decides which
    // ViewModel it serves.
    cardsPresenterFactory =
        new PaymentViewModelFactory(
            paymentInfoProvider, paymentFlowProvider, repositoryFactory, configProvider);

    // Not put in the map itself; it is only an input to authFactory and errorFactory.
    navigatorFactory =
        new PaymentSummaryViewModelFactory(repositoryFactory, configProvider);

    // Registered under JaltaRexViewModel.class.
    authFactory =
        new InterceptorFactory(sessionProvider, navigatorFactory);

    myCardsFactory =
        new MyCardsViewModelFactory(paymentInfoProvider, repositoryFactory);

    // Shares paymentFlowProvider with cardsPresenterFactory, so both get the same flow object
    // through SingleCheck.
    addCardFactory =
        new AddCardViewModelFactory(
            paymentInfoProvider, configProvider, paymentFlowProvider);

    verifyingFactory =
        new B2pVerifyingViewModelFactory(paymentInfoProvider);

    // Wraps the ReschedulePaymentModule holder instance; rescheduleFactory is its only consumer.
    Provider rescheduleModuleProvider =
        SingleCheck.provider(ReschedulePaymentModule.Holder.instance);

    rescheduleFactory =
        new ReschedulePaymentViewModelFactory(
            paymentInfoProvider, repositoryFactory, rescheduleModuleProvider, profileProvider);

    // Local only; webFactory is the sole factory that takes the UserProfileStore it returns.
    AccountProvider accountProvider = new AccountProvider(param);

    // Registered under RescheduleConfirmViewModel.class.
    webFactory =
        new RescheduleConfirmViewModelFactory(
            paymentInfoProvider, repositoryFactory, configProvider, profileProvider, accountProvider);

    successFactory =
        new RescheduleErrorViewModelFactory(paymentInfoProvider);

    confirmationFactory =
        new ReschedulePaymentErrorViewModelFactory(paymentInfoProvider, 0);

    // Registered under RescheduleConfirmationViewModel.class.
    b2pFactory =
        new RescheduleConfirmationViewModelFactory(
            paymentInfoProvider, configProvider, repositoryFactory);

    // Registered under WebPaymentViewModel.class.
    errorFactory = new PaymentStateViewModelFactory(paymentInfoProvider, navigatorFactory);

    Provider apiClientProvider =
        DoubleCheck.provider(new ApiClientFactory(apiProvider));

    // The client provider is wrapped a second time into one API repository, which both
    // ProtectDialogFactory and DocumentPresenterFactory take, so the two share one instance.
    Provider apiRepositoryProvider =
        DoubleCheck.provider(Providers.asDaggerProvider((javax.inject.Provider) new ApiRepositoryFactory(apiClientProvider)));

    cardTokenFactory = new ProtectDialogFactory(apiRepositoryProvider);

    Provider documentPresenterProvider =
        DoubleCheck.provider(Providers.asDaggerProvider((javax.inject.Provider) new DocumentPresenterFactory(apiRepositoryProvider, configProvider)));

    // Combines the shared interactor with the scoped document presenter; registered under
    // AdditionalInfoDialogViewModel.class.
    bottomSheetFactory =
        new AdditionalInfoDialogFactory(paymentsFactory, documentPresenterProvider);

    // Sized for the fourteen puts that follow.
    MapProviderFactory.Builder builder = MapProviderFactory.builder(14);

    // Lookups go by the key class, not by field name: a request for B2pViewModel, for example,
    // resolves to cardsPresenterFactory, a PaymentViewModelFactory.
    builder.put(PaymentViewModel.class, useCaseFactory);
    builder.put(B2pViewModel.class, cardsPresenterFactory);
    builder.put(JaltaRexViewModel.class, authFactory);
    builder.put(MyCardsViewModel.class, myCardsFactory);
    builder.put(AddCardViewModel.class, addCardFactory);
    builder.put(B2pVerifyingViewModel.class, verifyingFactory);
    builder.put(ReschedulePaymentViewModel.class, rescheduleFactory);
    builder.put(RescheduleConfirmViewModel.class, webFactory);
    builder.put(RescheduleErrorViewModel.class, successFactory);
    builder.put(ReschedulePaymentErrorViewModel.class, confirmationFactory);
    builder.put(RescheduleConfirmationViewModel.class, b2pFactory);
    builder.put(WebPaymentViewModel.class, errorFactory);
    builder.put(ProtectDialogViewModel.class, cardTokenFactory);
    builder.put(AdditionalInfoDialogViewModel.class, bottomSheetFactory);

    // The built map carries every ViewModel key this component can serve; a ViewModel class not
    // put above has no creator in it.
    MapProviderFactory creators = builder.build();

    // DoubleCheck makes CreatorsMapFactory run once, so every viewModelFactory.get() in the inject
    // methods returns the same ViewModelProvider.Factory.
    this.viewModelFactory = (javax.inject.Provider) DoubleCheck.provider(new CreatorsMapFactory(creators));
  }

  /**
   * Every value from the dependencies passes checkNotNullFromComponent before it is stored on
   * the fragment.
   */
  @Override
  public final void injectMyCardsFragment(MyCardsFragment fragment) {
    // getImageLoader is the getter that yields the AnalyticsTracker here and in every other inject
    // method.
    AnalyticsTracker tracker = component.getImageLoader();

    // checkNotNullFromComponent throws a NullPointerException on null, so a missing dependency
    // stops injection partway, leaving earlier fields set.
    checkNotNullFromComponent(tracker);

    fragment.analyticsTracker = tracker;

    ListenerRegistry registry = component.getRouter();

    checkNotNullFromComponent(registry);

    fragment.navigationObservable = registry;

    // The fragment gets the shared map-backed factory and resolves MyCardsViewModel through the
    // MyCardsViewModel.class key.
    fragment.viewModelFactory = viewModelFactory.get();

    // getRouter is called again instead of reusing registry, and the field is set again with its
    // result. The same applies to the second tracker below.
    ListenerRegistry ownRegistry = component.getRouter();

    checkNotNullFromComponent(ownRegistry);

    fragment.navigationObservable = ownRegistry;

    AnalyticsTracker ownTracker = component.getImageLoader();

    checkNotNullFromComponent(ownTracker);

    fragment.analyticsTracker = ownTracker;
  }

  @Override
  public final void injectPaymentStatusFragment(PaymentStatusFragment fragment) {
    // The only inject method that builds its ViewModel itself instead of handing over
    // viewModelFactory.
    ListenerRegistry registry = component.getRouter();

    checkNotNullFromComponent(registry);

    fragment.navigationObservable = registry;

    AnalyticsTracker tracker = component.getImageLoader();

    checkNotNullFromComponent(tracker);

    fragment.analyticsTracker = tracker;

    // The scoped repository, so this ViewModel shares it with the ViewModels made by the map
    // factories.
    PaymentRepository repository = repositoryFactory.get();

    Navigator navigator = component.getNavigator();

    checkNotNullFromComponent(navigator);

    // A separate getImageLoader call feeds the ViewModel; whether it matches the fragment's
    // tracker depends on what the dependencies return.
    AnalyticsTracker viewModelTracker = component.getImageLoader();

    checkNotNullFromComponent(viewModelTracker);

    // Constructed directly on each call, so every injection gets a new PaymentStatusViewModel
    // rather than one looked up through viewModelFactory.
    fragment.paymentStatusViewModel = new PaymentStatusViewModel(repository, navigator, viewModelTracker);
  }

  /**
   * Like MyCards, this sets the registry and tracker a second time with separate getter calls. It
   * also sets the locale manager.
   */
  @Override
  public final void injectWebPaymentFragment(WebPaymentFragment fragment) {
    AnalyticsTracker tracker = component.getImageLoader();

    checkNotNullFromComponent(tracker);

    fragment.analyticsTracker = tracker;

    ListenerRegistry registry = component.getRouter();

    checkNotNullFromComponent(registry);

    fragment.navigationObservable = registry;

    fragment.viewModelFactory = viewModelFactory.get();

    ListenerRegistry ownRegistry = component.getRouter();

    checkNotNullFromComponent(ownRegistry);

    fragment.navigationObservable = ownRegistry;

    AnalyticsTracker ownTracker = component.getImageLoader();

    checkNotNullFromComponent(ownTracker);

    fragment.analyticsTracker = ownTracker;

    // The third dependency this fragment needs beyond the registry and tracker pair.
    LocaleManager localeManager = component.getMultiLanguage();

    checkNotNullFromComponent(localeManager);

    fragment.localeManager = localeManager;
  }

  @Override
  public final void injectReschedulePaymentSuccessFragment(ReschedulePaymentSuccessFragment fragment) {
    // The same three assignments as the other reschedule screens; its ViewModel is resolved later
    // through viewModelFactory.
    AnalyticsTracker tracker = component.getImageLoader();

    checkNotNullFromComponent(tracker);

    fragment.analyticsTracker = tracker;

    ListenerRegistry registry = component.getRouter();

    checkNotNullFromComponent(registry);

    fragment.navigationObservable = registry;

    fragment.viewModelFactory = viewModelFactory.get();
  }

  @Override
  public final void injectReschedulePaymentFragment(ReschedulePaymentFragment fragment) {
    AnalyticsTracker tracker = component.getImageLoader();

    checkNotNullFromComponent(tracker);

    fragment.analyticsTracker = tracker;

    ListenerRegistry registry = component.getRouter();

    checkNotNullFromComponent(registry);

    fragment.navigationObservable = registry;

    fragment.viewModelFactory = viewModelFactory.get();
  }

  @Override
  public final void injectB2pVerifyingFragment(B2pVerifyingFragment fragment) {
    // The factory is set before the checks; if a later getter returns null, this field stays set
    // while the others stay unset.
    fragment.viewModelFactory = viewModelFactory.get();

    ListenerRegistry registry = component.getRouter();

    checkNotNullFromComponent(registry);

    fragment.navigationObservable = registry;

    AnalyticsTracker tracker = component.getImageLoader();

    checkNotNullFromComponent(tracker);

    fragment.analyticsTracker = tracker;
  }

  @Override
  public final void injectB2pPaymentFragment(B2pPaymentFragment fragment) {
    // Same order as the verifying screen, plus a LocaleManager at the end.
    fragment.viewModelFactory = viewModelFactory.get();

    ListenerRegistry registry = component.getRouter();

    checkNotNullFromComponent(registry);

    fragment.navigationObservable = registry;

    AnalyticsTracker tracker = component.getImageLoader();

    checkNotNullFromComponent(tracker);

    fragment.analyticsTracker = tracker;

    LocaleManager localeManager = component.getMultiLanguage();

    checkNotNullFromComponent(localeManager);

    // The LocaleManager goes into the field named multiLanguage here, not localeManager as in the
    // web payment screen.
    fragment.multiLanguage = localeManager;
  }

  @Override
  public final void injectReschedulePaymentErrorFragment(ReschedulePaymentErrorFragment fragment) {
    AnalyticsTracker tracker = component.getImageLoader();

    checkNotNullFromComponent(tracker);

    fragment.analyticsTracker = tracker;

    ListenerRegistry registry = component.getRouter();

    checkNotNullFromComponent(registry);

    fragment.navigationObservable = registry;

    fragment.viewModelFactory = viewModelFactory.get();
  }

  /**
   * Here the Navigator is stored in the field named router and the LocaleManager in multiLanguage.
   */
  @Override
  public final void injectPaymentFragment(PaymentFragment fragment) {
    AnalyticsTracker tracker = component.getImageLoader();

    checkNotNullFromComponent(tracker);

    fragment.analyticsTracker = tracker;

    ListenerRegistry registry = component.getRouter();

    checkNotNullFromComponent(registry);

    fragment.navigationObservable = registry;

    fragment.viewModelFactory = viewModelFactory.get();

    Navigator navigator = component.getNavigator();

    checkNotNullFromComponent(navigator);

    fragment.router = navigator;

    LocaleManager localeManager = component.getMultiLanguage();

    checkNotNullFromComponent(localeManager);

    fragment.multiLanguage = localeManager;
  }

  @Override
  public final void injectJaltaRexFragment(JaltaRexFragment fragment) {
    // Besides the usual tracker, registry and factory, this screen also takes the Navigator.
    AnalyticsTracker tracker = component.getImageLoader();

    checkNotNullFromComponent(tracker);

    fragment.analyticsTracker = tracker;

    ListenerRegistry registry = component.getRouter();

    checkNotNullFromComponent(registry);

    fragment.navigationObservable = registry;

    Navigator navigator = component.getNavigator();

    checkNotNullFromComponent(navigator);

    // The Navigator is stored in the fragment's presenter field.
    fragment.presenter = navigator;

    fragment.viewModelFactory = viewModelFactory.get();
  }

  @Override
  public final void injectRescheduleConfirmationBottomSheet(RescheduleConfirmationBottomSheet sheet) {
    // Only the map-backed factory is set; the sheet receives no tracker or registry.
    sheet.viewModelFactory = viewModelFactory.get();
  }

  @Override
  public final CoroutineScope getPaymentApi() {
    // DoubleCheck makes every call return the same CoroutineScope that PaymentRepositoryFactory
    // received.
    return routerFactory.get();
  }

  @Override
  public final void injectVerifyingBottomSheet(ProtectDialog dialog) {
    // The dialog resolves ProtectDialogViewModel through the map, which uses cardTokenFactory.
    dialog.viewModelFactory = viewModelFactory.get();
  }

  @Override
  public final void injectBottomSheet(AdditionalInfoDialogFragment dialog) {
    // The dialog resolves AdditionalInfoDialogViewModel through the map, which uses
    // bottomSheetFactory.
    dialog.viewModelFactory = viewModelFactory.get();
  }

  /**
   * This follows the same pattern as MyCards, setting the registry and tracker a second time.
   */
  @Override
  public final void injectAddCardFragment(AddCardFragment fragment) {
    AnalyticsTracker tracker = component.getImageLoader();

    checkNotNullFromComponent(tracker);

    fragment.analyticsTracker = tracker;

    ListenerRegistry registry = component.getRouter();

    checkNotNullFromComponent(registry);

    fragment.navigationObservable = registry;

    fragment.viewModelFactory = viewModelFactory.get();

    ListenerRegistry ownRegistry = component.getRouter();

    checkNotNullFromComponent(ownRegistry);

    fragment.navigationObservable = ownRegistry;

    AnalyticsTracker ownTracker = component.getImageLoader();

    checkNotNullFromComponent(ownTracker);

    fragment.analyticsTracker = ownTracker;
  }

  /**
   * Despite its name, this provider returns the client (getAppConfig) from the dependencies. get() asks the
   * dependencies again on every call and keeps nothing itself.
   */
  public static final class ApiProvider implements Provider {
    public final PaymentDependencies component;

    public ApiProvider(PaymentDependencies component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      Retrofit appConfig = component.getAppConfig();

      checkNotNullFromComponent(appConfig);

      return appConfig;
    }
  }

  /**
   * Returns whatever getTranslator yields; unscoped, so each consumer's get() calls the
   * dependencies again.
   */
  public static final class ConfigProvider implements Provider {
    public final PaymentDependencies component;

    public ConfigProvider(PaymentDependencies component) {
      this.component = component;
    }

    /**
     * This is the only provider here that returns without checkNotNullFromComponent, so a null
     * from getTranslator is passed on to the factories as is.
     */
    @Override
    public final Object get() {
      return component.getTranslator();
    }
  }

  /**
   * Supplies the Navigator from getNavigator; it is passed to nearly every ViewModel factory, each
   * of which gets it through this provider.
   */
  public static final class PaymentInfoProvider implements Provider {
    public final PaymentDependencies component;

    public PaymentInfoProvider(PaymentDependencies component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      Navigator navigator = component.getNavigator();

      checkNotNullFromComponent(navigator);

      return navigator;
    }
  }

  /**
   * Supplies the Android Context from getContext, checked for null before it is returned.
   */
  public static final class ContextProvider implements Provider {
    public final PaymentDependencies component;

    public ContextProvider(PaymentDependencies component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      Context context = component.getContext();

      checkNotNullFromComponent(context);

      return context;
    }
  }

  /**
   * Supplies the LocaleManager from getMultiLanguage, checked for null, with no caching between
   * calls.
   */
  public static final class ProfileProvider implements Provider {
    public final PaymentDependencies component;

    public ProfileProvider(PaymentDependencies component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      LocaleManager localeManager = component.getMultiLanguage();

      checkNotNullFromComponent(localeManager);

      return localeManager;
    }
  }

  /**
   * The only nested provider typed with its value, AnalyticsTracker, taken from getImageLoader on
   * each get().
   */
  public static final class SessionProvider implements Provider<AnalyticsTracker> {
    public final PaymentDependencies component;

    public SessionProvider(PaymentDependencies component) {
      this.component = component;
    }

    @Override
    public final AnalyticsTracker get() {
      AnalyticsTracker tracker = component.getImageLoader();

      checkNotNullFromComponent(tracker);

      return tracker;
    }
  }

  /**
   * Supplies the UserProfileStore from getConfig, checked for null; webFactory is its only
   * consumer.
   */
  public static final class AccountProvider implements Provider {
    public final PaymentDependencies component;

    public AccountProvider(PaymentDependencies component) {
      this.component = component;
    }

    @Override
    public final Object get() {
      UserProfileStore userProfileStore = component.getConfig();

      checkNotNullFromComponent(userProfileStore);

      return userProfileStore;
    }
  }
}
