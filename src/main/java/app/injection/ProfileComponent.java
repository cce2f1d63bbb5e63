/*
 * Assembles the profile feature's object graph from a ProfileDependencies parent and hands the
 * results to its fragments and dialogs. The constructor wires API, mapper, repository and use-case
 * factories into 29 view model factories. It registers them by view model class in a ProviderMap
 * and wraps that map in one ViewModelProvider.Factory provider. Each inject method fills the
 * public fields of one screen: most copy values from the parent after passing them through
 * Preconditions.checkComponentReturnNotNull, and every one except injectLimitIncrease sets the
 * screen's viewModelFactory from that single provider. The static nested providers each wrap one
 * parent getter as a LazyProvider, so factory constructors can take parent values as inputs
 * without reading them during construction.
 */
package app.injection;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModelProvider;

import advancemapping.AdvanceFormatterFactory;
import advancemapping.AdvanceResourcesFactory;
import billing.AdvanceUiMapper;
import advancemapping.AdvanceUiMapperFactory;
import advancesource.MelsaNoFactory;
import app.advance.AdvanceDetailsViewModelFactory;
import analytics.AnalyticsTracker;
import apptype.AppType;
import app.ui.components2.BillingScheduleDetailsDownloadDialog;
import app.ui.components2.BillingScheduleDetailsViewModel;
import billingdownload.BillingScheduleDetailsViewModelFactory;
import app.biometric.BiometricCipher;
import biometricpinvm.PinCodeForBiometricViewModelFactory;
import app.peldebex.dialog.PeldeBexInsuranceDialog;
import peldebex.PeldeBexViewModel;
import peldebex.PeldeBexViewModelFactory;
import cardprotectmapping.PeldeBexInsuranceMapper;
import cardprotectmapping.PeldeBexInsuranceMapperFactory;
import cardprotectmapping.PeldeRixDomainMapper;
import cardprotectmapping.PeldeRixDomainMapperFactory;
import changeemailvm.ChangeEmailConfirmationViewModelFactory;
import changeemailvm.ChangeEmailViewModelFactory;
import changephonevm.ChangePhoneConfirmationViewModelFactory;
import changephonevm.ChangePhoneViewModelFactory;
import changepinvm.ChangePinCodeNavigationViewModelFactory;
import changepinvm.ChangePinCodeViewModelFactory;
import chat.ChatViewModel;
import chat.ChatViewModelFactory;
import di.checks.Preconditions;
import app.context.AppContextHolder;
import dependencies.AppDependencies;
import customercarevm.CustomerCareViewModelFactory;
import decorators.ApiDecoratorFactory;
import documents.presentation.DocumentsViewModel;
import documents.DocumentsViewModelFactory;
import favouritesdata.FavouritesRepositoryFactory;
import favouritesdomain.FavouritesResourcesFactory;
import favouritesdomain.FavouritesUseCaseFactory;
import favouritesmapping.FavouritesFormatterFactory;
import favouritesmapping.FavouritesMapperFactory;
import app.favourites.ui.FavouritesStateFactory;
import app.favourites.ui.FavouritesViewModelFactory;
import inject.DoubleCheck;
import inject.LazyProvider;
import inject.ProviderMap;
import inject.SingleCheck;
import json.JsonConverterFactory;
import app.message4.MultiLanguageHolder;
import loan.history.AdvancesViewModel;
import loanadvances.AdvancesViewModelFactory;
import loan.history.LoanHistoryAdvancesFragment;
import loandata.AdvancesSourceFactory;
import loanhistory.data.LoanHistoryRepository;
import loandata.LoanHistorySourceFactory;
import loanincomes.IncomesViewModelFactory;
import app.loanhistory.LoanHistoryIncomesFragment;
import app.loanhistory.LoanHistoryIncomesViewModel;
import loanmapping.IncomeMapperFactory;
import loanmapping.LoanHistoryItemMapper;
import loanmapping.LoanHistoryItemMapperFactory;
import loanresources.LoanHistoryResources;
import loanresources.LoanHistoryResourcesFactory;
import mainvm.AboutViewModel;
import app.profile.screens.ProfileViewModelFactory;
import mainvm.SuccessNavigationViewModel;
import mainvm.SuccessNavigationViewModelFactory;
import mainvm.SupportViewModel;
import mainvm.SupportViewModelFactory;
import mappers.LoanHistoryMapper;
import mappers.LoanHistoryMapperFactory;
import mappers.ProfileMapper;
import mappers.ProfileMapperFactory;
import mappers.SettingsMapper;
import app.profile.mappers.SettingsMapperFactory;
import app.navigation.Navigator;
import network.ApiClient;
import profileapi.AdvancesApi;
import profileapi.LoanHistoryApi;
import profileapi.ProfileApi;
import profileapi.ScheduleApiAdapterFactory;
import profiledata.CustomerCareUseCaseFactory;
import profiledata.GetProfileUseCaseFactory;
import app.di.factories4.ProfileRepository;
import profilemodule.ProvideAdvancesApiFactory;
import profilemodule.ProvideAdvancesApiWrapperFactory;
import profilemodule.ProvideChatApiFactory;
import profilemodule.ProvideChatRepositoryFactory;
import profilemodule.ProvideFavouritesApiFactory;
import profilemodule.ProvideLoanHistoryApiFactory;
import profilemodule.ProvideLoanHistoryRepositoryFactory;
import profilemodule.ProvideProfileApiFactory;
import profilemodule.ProvideProfileCacheFactory;
import profilemodule.ProvidePromoApiFactory;
import profilemodule.ProvidePromoApiWrapperFactory;
import profilemodule.ProvidePromoRepositoryFactory;
import profilemodule.ProvideScheduleApiFactory;
import profilemodule.ProvideScheduleServiceFactory;
import profilemodule.ProvideSettingsApiFactory;
import profilemodule.ProvideSummaryApiFactory;
import profilemodule.ProvideTrackedAdvancesApiFactory;
import profilemodule.ProvideTrackedLoanHistoryApiFactory;
import profilemodule.ProvideTrackedPromoApiFactory;
import profilemodule.ProvideViewModelFactoryFactory;
import profilemodule.ProvideWalletApiFactory;
import profilesource.ProfileRepositoryFactory;
import profilestorage.ProfileStorageFactory;
import promoapi.PromoApi;
import app.promo.di.PromoViewModel;
import promovm.PromoViewModelFactory;
import resources.ResourceManager;
import routing.NavigationViewModelFactory;
import scheduleapi.PaymentsScheduleApi;
import payments.schedule.data.PaymentsScheduleRepository;
import scheduledata.PaymentsScheduleRepositoryFactory;
import scheduledata.PaymentsScheduleUseCaseFactory;
import schedulemapping.ScheduleFormatter;
import schedulemapping.ScheduleFormatterFactory;
import schedulestate.ScheduleItemMapperFactory;
import schedulestate.ScheduleStateMapper;
import schedulestate.ScheduleStateMapperFactory;
import schedulevm.PaymentsScheduleNavigationViewModelFactory;
import schedulevm.PaymentsScheduleViewModelFactory;
import app.loan2.DataRepository;
import app.loan2.SessionStorage;
import app.loan2.UserProfileStore;
import settingsapi.SettingsApi;
import app.profile.mappers.SettingsRepository;
import settingsdata.SettingsRepositoryFactory;
import settingsmapping.NotificationSettingsMapperFactory;
import settingsvm.NotificationsSettingsViewModelFactory;
import settingsvm.SettingsNavigationViewModelFactory;
import app.settings.SettingsViewModelFactory;
import app.shift.ui.ShiftDetailsViewModel;
import shiftvm.ShiftDetailsViewModelFactory;
import summary.SummaryViewModel;
import summary.SummaryViewModelFactory;
import summarydata.SummaryRepositoryFactory;
import switching.SwitchingProviderFactory;
import touchidvm.TouchIdViewModelFactory;
import tracking.EventTracker;
import wallet.WalletServiceFactory;
import ru.briverio.profile.advanceDetails.presentation.AdvanceDetailsFragment;
import ru.briverio.profile.advanceDetails.presentation.AdvanceDetailsViewModel;
import ru.briverio.profile.advanceDetails.presentation.shift.ShiftDetailsFragment;
import ru.briverio.profile.chat.presentation.SupportFragment;
import ru.briverio.profile.documents.presentation.DocumentsFragment;
import ru.briverio.profile.favourites.presentation.FavouritesFragment;
import ru.briverio.profile.favourites.presentation.FavouritesViewModel;
import ru.briverio.profile.loanHistory.presentation.LoanHistoryFragment;
import ru.briverio.profile.main.presentation.AboutFragment;
import ru.briverio.profile.main.presentation.FaqFragment;
import ru.briverio.profile.main.presentation.LimitIncreaseFragment;
import ru.briverio.profile.main.presentation.ProfileFragment;
import ru.briverio.profile.main.presentation.ProfileViewModel;
import ru.briverio.profile.main.presentation.SuncoChatErrorFragment;
import ru.briverio.profile.main.presentation.customerCare.CustomerCareFragment;
import ru.briverio.profile.main.presentation.customerCare.CustomerCareViewModel;
import ru.briverio.profile.paymentsSchedule.presentation.PeldeRixFromWalletSuccessFragment;
import ru.briverio.profile.paymentsSchedule.presentation.PaymentsScheduleContainerFragment;
import ru.briverio.profile.paymentsSchedule.presentation.PaymentsSchedulePeldeRixFragment;
import ru.briverio.profile.paymentsSchedule.presentation.PaymentsScheduleFragment;
import ru.briverio.profile.paymentsSchedule.presentation.PaymentsScheduleNavigationViewModel;
import ru.briverio.profile.paymentsSchedule.presentation.PaymentsScheduleViewModel;
import ru.briverio.profile.promoCode.presentation.PromoCodeFragment;
import ru.briverio.profile.settings.changeemail.presentation.ChangeEmailConfirmationFragment;
import ru.briverio.profile.settings.changeemail.presentation.ChangeEmailConfirmationViewModel;
import ru.briverio.profile.settings.changeemail.presentation.ChangeEmailFragment;
import ru.briverio.profile.settings.changeemail.presentation.ChangeEmailViewModel;
import ru.briverio.profile.settings.changephone.presentation.ChangePhoneConfirmationFragment;
import ru.briverio.profile.settings.changephone.presentation.ChangePhoneConfirmationViewModel;
import ru.briverio.profile.settings.changephone.presentation.ChangePhoneFragment;
import ru.briverio.profile.settings.changephone.presentation.ChangePhoneViewModel;
import ru.briverio.profile.settings.changepincode.presentation.ChangePinCodeFragment;
import ru.briverio.profile.settings.changepincode.presentation.ChangePinCodeNavigationViewModel;
import ru.briverio.profile.settings.changepincode.presentation.ChangePinCodeViewModel;
import ru.briverio.profile.settings.changepincode.presentation.SuccessChangePinCodeFragment;
import ru.briverio.profile.settings.faceId.TouchIdFragment;
import ru.briverio.profile.settings.faceId.TouchIdViewModel;
import ru.briverio.profile.settings.pincodeForBiometric.PinCodeForBiometricFragment;
import ru.briverio.profile.settings.pincodeForBiometric.PinCodeForBiometricViewModel;
import ru.briverio.profile.settings.presentation.NotificationsSettingsFragment;
import ru.briverio.profile.settings.presentation.NotificationsSettingsViewModel;
import ru.briverio.profile.settings.presentation.SettingsFragment;
import ru.briverio.profile.settings.presentation.SettingsNavigationViewModel;
import ru.briverio.profile.settings.presentation.SettingsViewModel;
import ru.briverio.profile.settings.presentation.SuccessSettingsFragment;

/**
 * Builds the profile feature's view model factories and injects its fragments and dialogs.
 */
public final class ProfileComponent implements ProfileFragmentInjector {
    /**
     * The single source of external values: every nested provider keeps its own reference to the
     * same object, and the inject methods read it directly. Inject methods copy it into locals
     * typed AppDependencies, which compiles because ProfileDependencies is assignable to that
     * type.
     */
    public final ProfileDependencies parent;
    public final NavigatorProvider navigatorProvider;
    public final ApiClientProvider apiClientProvider;
    public final SummaryViewModelFactory summaryViewModelFactory;
    public final MultiLanguageProvider multiLanguageProvider;
    /**
     * Every mapper provider in this class is wrapped with SingleCheck.provider, while every API
     * client provider and most repository providers use DoubleCheck.provider. This one wraps a
     * factory whose only input is the multi-language holder.
     */
    public final LazyProvider<ProfileMapper> profileMapperProvider;
    /**
     * One provider object is passed both to the profile repository and to the payments schedule
     * repository, so a change here reaches both data paths.
     */
    public final LazyProvider<ProfileApi> profileApiProvider;
    public final SharedPreferencesProvider sharedPreferencesProvider;
    /**
     * Combines the profile mapper, the profile API and a storage built from shared preferences and
     * the JSON converter factory. Besides backing the get-profile use case, it is passed directly
     * to the settings and support view model factories.
     */
    public final LazyProvider<ProfileRepository> profileRepositoryProvider;
    public final GetProfileUseCaseFactory getProfileUseCaseFactory;
    public final LazyProvider<SettingsMapper> settingsMapperProvider;
    public final ProductsCacheProvider productsCacheProvider;
    public final ResourceManagerProvider resourceManagerProvider;
    public final AppTypeProvider appTypeProvider;
    public final ProfileViewModelFactory profileViewModelFactory;
    public final SettingsViewModelFactory settingsViewModelFactory;
    /**
     * Despite the field name, this is a NavigationViewModelFactory built from the navigator and
     * the constant 1. The map below registers it under AboutViewModel.class, so swapping the
     * factory type changes what the about screen's view model receives.
     */
    public final NavigationViewModelFactory aboutViewModelFactory;
    public final PaymentsScheduleNavigationViewModelFactory paymentsScheduleNavigationViewModelFactory;
    public final LazyProvider<SettingsApi> settingsApiProvider;
    public final DataRepositoryProvider dataRepositoryProvider;
    public final SessionManagerProvider sessionManagerProvider;
    /**
     * Shared backend of the notifications settings, change-PIN, change-email, change-phone, both
     * confirmation, and PIN-for-biometric view model factories, all of which receive this same
     * provider object.
     */
    public final LazyProvider<SettingsRepository> settingsRepositoryProvider;
    public final DispatcherProvider dispatcherProvider;
    public final NotificationsSettingsViewModelFactory notificationsSettingsViewModelFactory;
    public final DocumentsViewModelFactory documentsViewModelFactory;
    public final ContextProvider contextProvider;
    public final FavouritesResourcesFactory favouritesResourcesFactory;
    public final FavouritesFormatterFactory favouritesFormatterFactory;
    public final UserProfileStoreProvider userProfileStoreProvider;
    public final FavouritesUseCaseFactory favouritesUseCaseFactory;
    public final FavouritesViewModelFactory favouritesViewModelFactory;
    public final LazyProvider<LoanHistoryItemMapper> loanHistoryItemMapperProvider;
    public final EventTrackerProvider eventTrackerProvider;
    public final LazyProvider<LoanHistoryApi> loanHistoryApiProvider;
    /**
     * Has the same LoanHistoryApi type as loanHistoryApiProvider, so the two cannot be told apart
     * by type. The loan history source, the payments schedule repository and melsaNoFactory take
     * this tracked provider; the raw one is passed only to the decorator and to the tracked
     * factory.
     */
    public final LazyProvider<LoanHistoryApi> trackedLoanHistoryApiProvider;
    public final LazyProvider<LoanHistoryResources> loanHistoryResourcesProvider;
    public final LazyProvider<LoanHistoryMapper> loanHistoryMapperProvider;
    public final LoanHistorySourceFactory loanHistorySourceFactory;
    public final LazyProvider<AdvancesApi> advancesApiProvider;
    /**
     * Joins the loan history source and the advances source. Both advancesViewModelFactory and
     * incomesViewModelFactory read from this one provider.
     */
    public final LazyProvider<LoanHistoryRepository> loanHistoryRepositoryProvider;
    public final AdvancesViewModelFactory advancesViewModelFactory;
    public final IncomesViewModelFactory incomesViewModelFactory;
    public final LazyProvider<ScheduleFormatter> scheduleFormatterProvider;
    public final LazyProvider<PeldeBexInsuranceMapper> peldeBexInsuranceMapperProvider;
    public final LazyProvider<PeldeRixDomainMapper> peldeRixDomainMapperProvider;
    public final LazyProvider<PaymentsScheduleApi> paymentsScheduleApiProvider;
    public final ScheduleApiAdapterFactory scheduleApiAdapterFactory;
    /**
     * Shared by the payments schedule use case, the payments schedule view model factory and
     * peldeBexViewModelFactory, so all three draw on the same provider object.
     */
    public final LazyProvider<PaymentsScheduleRepository> paymentsScheduleRepositoryProvider;
    public final PaymentsScheduleUseCaseFactory paymentsScheduleUseCaseFactory;
    public final LazyProvider<ScheduleStateMapper> scheduleStateMapperProvider;
    public final PaymentsScheduleViewModelFactory paymentsScheduleViewModelFactory;
    /**
     * Built from the tracked loan history API, advance resources and the session manager; within
     * this class its only consumer is advanceDetailsViewModelFactory.
     */
    public final MelsaNoFactory melsaNoFactory;
    public final LazyProvider<AdvanceUiMapper> advanceUiMapperProvider;
    public final AdvanceDetailsViewModelFactory advanceDetailsViewModelFactory;
    public final ChangePinCodeViewModelFactory changePinCodeViewModelFactory;
    public final ChangeEmailViewModelFactory changeEmailViewModelFactory;
    public final ChangeEmailConfirmationViewModelFactory changeEmailConfirmationViewModelFactory;
    public final ChangePhoneViewModelFactory changePhoneViewModelFactory;
    public final ChangePhoneConfirmationViewModelFactory changePhoneConfirmationViewModelFactory;
    public final SettingsNavigationViewModelFactory settingsNavigationViewModelFactory;
    public final ChangePinCodeNavigationViewModelFactory changePinCodeNavigationViewModelFactory;
    public final SuccessNavigationViewModelFactory successNavigationViewModelFactory;
    public final ShiftDetailsViewModelFactory shiftDetailsViewModelFactory;
    public final SupportViewModelFactory supportViewModelFactory;
    public final TouchIdViewModelFactory touchIdViewModelFactory;
    public final SessionStorageProvider sessionStorageProvider;
    public final BillingScheduleDetailsViewModelFactory billingScheduleDetailsViewModelFactory;
    public final PinCodeForBiometricViewModelFactory pinCodeForBiometricViewModelFactory;
    public final LazyProvider<PromoApi> promoApiProvider;
    public final PromoViewModelFactory promoViewModelFactory;
    public final ChatViewModelFactory chatViewModelFactory;
    public final PeldeBexViewModelFactory peldeBexViewModelFactory;
    public final CustomerCareViewModelFactory customerCareViewModelFactory;
    /**
     * The only ViewModelProvider.Factory source given to screens. Every inject method that assigns
     * a viewModelFactory field calls get() on this provider rather than building a factory of its
     * own.
     */
    public final LazyProvider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Each local and field is handed to constructors on later lines, so a provider must be created
     * before any factory that takes it; moving a line above its inputs would hand that factory an
     * unassigned value. The constructor calls no getter on profileDependencies directly; the
     * nested providers defer those calls to their own get().
     */
    public ProfileComponent(ProfileDependencies profileDependencies) {
        this.parent = profileDependencies;
        this.navigatorProvider = new NavigatorProvider(profileDependencies);
        this.apiClientProvider = new ApiClientProvider(profileDependencies);
        // Summary chain: the API client feeds the summary API provider, SwitchingProviderFactory
        // wraps that with the constant 0, and SummaryRepositoryFactory wraps the result. None of
        // these are stored as fields; only summaryViewModelFactory, which also takes the
        // navigator, is kept.
        LazyProvider summaryApiProvider = DoubleCheck.provider(new ProvideSummaryApiFactory(this.apiClientProvider));
        LazyProvider summaryServiceProvider = DoubleCheck.provider(new SwitchingProviderFactory(summaryApiProvider, 0));
        SummaryRepositoryFactory summaryRepositoryFactory = new SummaryRepositoryFactory(summaryServiceProvider, 0);
        this.summaryViewModelFactory = new SummaryViewModelFactory(this.navigatorProvider, summaryRepositoryFactory);
        this.multiLanguageProvider = new MultiLanguageProvider(profileDependencies);
        // The profile mapper's single input is the multi-language holder; the same holder provider
        // is reused by several other mappers and view model factories further down.
        this.profileMapperProvider = SingleCheck.provider(new ProfileMapperFactory(this.multiLanguageProvider));
        this.profileApiProvider = DoubleCheck.provider(new ProvideProfileApiFactory(this.apiClientProvider));
        this.sharedPreferencesProvider = new SharedPreferencesProvider(profileDependencies);
        JsonConverterFactoryProvider jsonConverterFactoryProvider = new JsonConverterFactoryProvider(profileDependencies);
        // Profile storage needs shared preferences and the JSON converter factory, both read from
        // the parent on demand. It stays a local because the profile repository is its only
        // consumer.
        LazyProvider profileStorageProvider = DoubleCheck.provider(new ProfileStorageFactory(this.sharedPreferencesProvider, jsonConverterFactoryProvider));
        // The repository's inputs are the mapper, API and storage created just above, so those
        // three lines must stay ahead of this one; the trailing 0 is passed through unchanged.
        this.profileRepositoryProvider = DoubleCheck.provider(new ProfileRepositoryFactory(this.profileMapperProvider, this.profileApiProvider, profileStorageProvider, 0));
        // The use case factory takes only the repository provider and is later the first argument
        // of profileViewModelFactory.
        this.getProfileUseCaseFactory = new GetProfileUseCaseFactory(this.profileRepositoryProvider);
        // Mapper factories with no inputs are referenced through InstanceHolder.INSTANCE instead
        // of being constructed. The same pattern recurs for the notification settings, favourites,
        // loan history, loan history item, income, schedule state, schedule item and PeldeBex and
        // PeldeRix mappers, and for the profile cache.
        this.settingsMapperProvider = SingleCheck.provider(SettingsMapperFactory.InstanceHolder.INSTANCE);
        this.productsCacheProvider = new ProductsCacheProvider(profileDependencies);
        this.resourceManagerProvider = new ResourceManagerProvider(profileDependencies);
        this.appTypeProvider = new AppTypeProvider(profileDependencies);
        // The profile cache is the only provider built here from a no-input InstanceHolder factory
        // yet wrapped with DoubleCheck rather than SingleCheck; it is consumed only by the profile
        // view model factory.
        LazyProvider profileCacheProvider = DoubleCheck.provider(ProvideProfileCacheFactory.InstanceHolder.INSTANCE);
        // Nine inputs, in this order: get-profile use case, settings mapper, products cache,
        // navigator, multi-language holder, shared preferences, resource manager, app type and
        // profile cache. The products cache and resource manager providers feed no other factory.
        this.profileViewModelFactory = new ProfileViewModelFactory(this.getProfileUseCaseFactory, this.settingsMapperProvider, this.productsCacheProvider, this.navigatorProvider, this.multiLanguageProvider, this.sharedPreferencesProvider, this.resourceManagerProvider, this.appTypeProvider, profileCacheProvider);
        // The settings screen's factory bypasses the use case and takes the profile repository
        // provider directly, together with the settings mapper, navigator and shared preferences.
        this.settingsViewModelFactory = new SettingsViewModelFactory(this.profileRepositoryProvider, this.settingsMapperProvider, this.navigatorProvider, this.sharedPreferencesProvider);
        this.aboutViewModelFactory = new NavigationViewModelFactory(this.navigatorProvider, 1);
        // Takes only the navigator and the constant 0; it is registered under
        // PaymentsScheduleNavigationViewModel.class.
        this.paymentsScheduleNavigationViewModelFactory = new PaymentsScheduleNavigationViewModelFactory(this.navigatorProvider, 0);
        this.settingsApiProvider = DoubleCheck.provider(new ProvideSettingsApiFactory(this.apiClientProvider));
        this.dataRepositoryProvider = new DataRepositoryProvider(profileDependencies);
        // The notification settings mapper is a local because the settings repository on the next
        // lines is its only consumer.
        LazyProvider notificationSettingsMapperProvider = SingleCheck.provider(NotificationSettingsMapperFactory.InstanceHolder.INSTANCE);
        this.sessionManagerProvider = new SessionManagerProvider(profileDependencies);
        // The settings repository combines the settings API, the parent's data repository, the
        // notification settings mapper, the multi-language holder and the session manager. The
        // session manager provider returns the parent's value without a Preconditions check.
        this.settingsRepositoryProvider = DoubleCheck.provider(new SettingsRepositoryFactory(this.settingsApiProvider, this.dataRepositoryProvider, notificationSettingsMapperProvider, this.multiLanguageProvider, this.sessionManagerProvider));
        this.dispatcherProvider = new DispatcherProvider(profileDependencies);
        // The dispatcher provider created just above is first consumed here; it later reaches many
        // more factories, including the favourites state factory, the schedule formatter and the
        // advance UI mapper.
        this.notificationsSettingsViewModelFactory = new NotificationsSettingsViewModelFactory(this.navigatorProvider, this.dispatcherProvider, this.settingsRepositoryProvider);
        // The documents factory needs only the navigator; the documents fragment additionally
        // receives its navigator and session storage straight from the parent in injectDocuments.
        this.documentsViewModelFactory = new DocumentsViewModelFactory(this.navigatorProvider);
        this.contextProvider = new ContextProvider(profileDependencies);
        // Favourites resources and the favourites formatter both read the Context; each is stored
        // as a bare factory, not wrapped in a single-check or double-check provider.
        this.favouritesResourcesFactory = new FavouritesResourcesFactory(this.contextProvider);
        this.favouritesFormatterFactory = new FavouritesFormatterFactory(this.contextProvider);
        this.userProfileStoreProvider = new UserProfileStoreProvider(profileDependencies);
        LazyProvider favouritesApiProvider = DoubleCheck.provider(new ProvideFavouritesApiFactory(this.apiClientProvider, 0));
        // The favourites repository combines the resources and formatter factories, the user
        // profile store and the favourites API provider; the trailing 0 on the API factory is
        // passed through unchanged.
        LazyProvider favouritesRepositoryProvider = DoubleCheck.provider(new FavouritesRepositoryFactory(this.favouritesResourcesFactory, this.favouritesFormatterFactory, this.userProfileStoreProvider, favouritesApiProvider));
        this.favouritesUseCaseFactory = new FavouritesUseCaseFactory(favouritesRepositoryProvider);
        LazyProvider favouritesMapperProvider = SingleCheck.provider(FavouritesMapperFactory.InstanceHolder.INSTANCE);
        // The state factory receives the dispatcher and the favourites mapper, and the view model
        // factory on the next line takes the dispatcher again directly, so the dispatcher reaches
        // the favourites view model by two routes.
        FavouritesStateFactory favouritesStateFactory = new FavouritesStateFactory(this.dispatcherProvider, favouritesMapperProvider);
        // Five inputs: favourites use case, the parent's data repository, the state factory, the
        // navigator and the dispatcher.
        this.favouritesViewModelFactory = new FavouritesViewModelFactory(this.favouritesUseCaseFactory, this.dataRepositoryProvider, favouritesStateFactory, this.navigatorProvider, this.dispatcherProvider);
        // The loan history item mapper is consumed only by advancesViewModelFactory.
        this.loanHistoryItemMapperProvider = SingleCheck.provider(LoanHistoryItemMapperFactory.InstanceHolder.INSTANCE);
        this.eventTrackerProvider = new EventTrackerProvider(profileDependencies);
        this.loanHistoryApiProvider = DoubleCheck.provider(new ProvideLoanHistoryApiFactory(this.apiClientProvider));
        // The decorator wraps the raw loan history API with the constant 1; the tracked provider
        // on the next line then receives the event tracker, the raw API and this decorator, so all
        // three must exist before it.
        LazyProvider loanHistoryApiDecoratorProvider = DoubleCheck.provider(new ApiDecoratorFactory(this.loanHistoryApiProvider, 1));
        this.trackedLoanHistoryApiProvider = DoubleCheck.provider(new ProvideTrackedLoanHistoryApiFactory(this.eventTrackerProvider, this.loanHistoryApiProvider, loanHistoryApiDecoratorProvider));
        // Loan history resources read the Context. Unlike the favourites resources factory, this
        // one is wrapped with SingleCheck and stored as a field.
        this.loanHistoryResourcesProvider = SingleCheck.provider(new LoanHistoryResourcesFactory(this.contextProvider));
        this.loanHistoryMapperProvider = SingleCheck.provider(LoanHistoryMapperFactory.InstanceHolder.INSTANCE);
        // The loan history source takes the tracked API, not the raw one, plus resources and the
        // loan history mapper. It is kept as a field and passed to the loan history repository
        // below.
        this.loanHistorySourceFactory = new LoanHistorySourceFactory(this.trackedLoanHistoryApiProvider, this.loanHistoryResourcesProvider, this.loanHistoryMapperProvider);
        // The advances chain repeats the loan history shape: raw API, then a wrapper around it,
        // then a tracked provider taking the event tracker, the raw API and the wrapper. Here the
        // wrapper comes from ProvideAdvancesApiWrapperFactory instead of ApiDecoratorFactory.
        this.advancesApiProvider = DoubleCheck.provider(new ProvideAdvancesApiFactory(this.apiClientProvider, 0));
        LazyProvider advancesApiWrapperProvider = DoubleCheck.provider(new ProvideAdvancesApiWrapperFactory(this.advancesApiProvider, 0));
        LazyProvider trackedAdvancesApiProvider = DoubleCheck.provider(new ProvideTrackedAdvancesApiFactory(this.eventTrackerProvider, this.advancesApiProvider, advancesApiWrapperProvider));
        // The advances source reuses loanHistoryMapperProvider, the same provider given to the
        // loan history source, and reads the Context for its other input.
        AdvancesSourceFactory advancesSourceFactory = new AdvancesSourceFactory(trackedAdvancesApiProvider, this.contextProvider, this.loanHistoryMapperProvider);
        // The repository also takes the app type, so both sources and the app type provider must
        // be created before this line.
        this.loanHistoryRepositoryProvider = DoubleCheck.provider(new ProvideLoanHistoryRepositoryFactory(this.loanHistorySourceFactory, advancesSourceFactory, this.appTypeProvider));
        // Takes the item mapper, the navigator and the shared loan history repository.
        this.advancesViewModelFactory = new AdvancesViewModelFactory(this.loanHistoryItemMapperProvider, this.navigatorProvider, this.loanHistoryRepositoryProvider);
        LazyProvider incomeMapperProvider = SingleCheck.provider(IncomeMapperFactory.InstanceHolder.INSTANCE);
        // The incomes factory receives no navigator, only the income mapper and the shared loan
        // history repository.
        this.incomesViewModelFactory = new IncomesViewModelFactory(incomeMapperProvider, this.loanHistoryRepositoryProvider);
        // The schedule formatter is built from the dispatcher and feeds only the payments schedule
        // repository.
        this.scheduleFormatterProvider = SingleCheck.provider(new ScheduleFormatterFactory(this.dispatcherProvider));
        this.peldeBexInsuranceMapperProvider = SingleCheck.provider(PeldeBexInsuranceMapperFactory.InstanceHolder.INSTANCE);
        this.peldeRixDomainMapperProvider = SingleCheck.provider(PeldeRixDomainMapperFactory.InstanceHolder.INSTANCE);
        // SwitchingProviderFactory is reused here with the API client and the constant 2, whereas
        // the summary chain applied it to the summary API with 0; the result is stored as the
        // payments schedule API provider.
        this.paymentsScheduleApiProvider = DoubleCheck.provider(new SwitchingProviderFactory(this.apiClientProvider, 2));
        // The schedule API provider is wrapped in an adapter factory kept as a field, while the
        // wallet API and the wallet service factory stay locals because only the schedule service
        // uses them.
        LazyProvider scheduleApiProvider = DoubleCheck.provider(new ProvideScheduleApiFactory(this.apiClientProvider, 0));
        this.scheduleApiAdapterFactory = new ScheduleApiAdapterFactory(scheduleApiProvider);
        LazyProvider walletApiProvider = DoubleCheck.provider(new ProvideWalletApiFactory(this.apiClientProvider));
        WalletServiceFactory walletServiceFactory = new WalletServiceFactory(walletApiProvider, 1);
        // The schedule service takes the app type together with both the schedule adapter and the
        // wallet service, so the adapter and wallet lines above must precede it.
        LazyProvider scheduleServiceProvider = DoubleCheck.provider(new ProvideScheduleServiceFactory(this.appTypeProvider, this.scheduleApiAdapterFactory, walletServiceFactory));
        // Eight inputs: schedule formatter, PeldeBex insurance mapper, PeldeRix domain mapper,
        // tracked loan history API, profile API, payments schedule API, dispatcher and schedule
        // service. This is where the profile and loan history API providers join the payments
        // schedule data path.
        this.paymentsScheduleRepositoryProvider = DoubleCheck.provider(new PaymentsScheduleRepositoryFactory(this.scheduleFormatterProvider, this.peldeBexInsuranceMapperProvider, this.peldeRixDomainMapperProvider, this.trackedLoanHistoryApiProvider, this.profileApiProvider, this.paymentsScheduleApiProvider, this.dispatcherProvider, scheduleServiceProvider));
        // The use case receives the repository and the app type, and is passed into the view model
        // factory alongside that same repository.
        this.paymentsScheduleUseCaseFactory = new PaymentsScheduleUseCaseFactory(this.paymentsScheduleRepositoryProvider, this.appTypeProvider);
        this.scheduleStateMapperProvider = SingleCheck.provider(ScheduleStateMapperFactory.InstanceHolder.INSTANCE);
        LazyProvider scheduleItemMapperProvider = SingleCheck.provider(ScheduleItemMapperFactory.InstanceHolder.INSTANCE);
        // This analytics tracker provider is consumed only by the payments schedule view model
        // factory; the inject methods read the analytics tracker from the parent themselves.
        AnalyticsTrackerProvider analyticsTrackerProvider = new AnalyticsTrackerProvider(profileDependencies);
        // Eight inputs: navigator, repository, use case, schedule state mapper, schedule item
        // mapper, multi-language holder, analytics tracker and dispatcher.
        this.paymentsScheduleViewModelFactory = new PaymentsScheduleViewModelFactory(this.navigatorProvider, this.paymentsScheduleRepositoryProvider, this.paymentsScheduleUseCaseFactory, this.scheduleStateMapperProvider, scheduleItemMapperProvider, this.multiLanguageProvider, analyticsTrackerProvider, this.dispatcherProvider);
        // Advance resources read the Context and are wrapped with SingleCheck; they are consumed
        // only by melsaNoFactory.
        LazyProvider advanceResourcesProvider = SingleCheck.provider(new AdvanceResourcesFactory(this.contextProvider));
        this.melsaNoFactory = new MelsaNoFactory(this.trackedLoanHistoryApiProvider, advanceResourcesProvider, this.sessionManagerProvider);
        // The advance UI mapper and the advance formatter both read the Context and the
        // multi-language holder; only the UI mapper also takes the dispatcher.
        this.advanceUiMapperProvider = SingleCheck.provider(new AdvanceUiMapperFactory(this.contextProvider, this.dispatcherProvider, this.multiLanguageProvider));
        LazyProvider advanceFormatterProvider = SingleCheck.provider(new AdvanceFormatterFactory(this.contextProvider, this.multiLanguageProvider));
        // The base URL provider is created once here and reused by supportViewModelFactory further
        // down.
        BaseUrlProvider baseUrlProvider = new BaseUrlProvider(profileDependencies);
        // Six inputs: melsaNoFactory, the advance UI mapper, the advance formatter, the navigator,
        // the multi-language holder and the base URL.
        this.advanceDetailsViewModelFactory = new AdvanceDetailsViewModelFactory(this.melsaNoFactory, this.advanceUiMapperProvider, advanceFormatterProvider, this.navigatorProvider, this.multiLanguageProvider, baseUrlProvider);
        // The five settings-flow factories share the navigator and settingsRepositoryProvider, but
        // their argument orders differ: changePhoneViewModelFactory takes navigator, repository,
        // dispatcher and multi-language holder. Keep each constructor's own order when editing.
        this.changePinCodeViewModelFactory = new ChangePinCodeViewModelFactory(this.navigatorProvider, this.dispatcherProvider, this.settingsRepositoryProvider);
        this.changeEmailViewModelFactory = new ChangeEmailViewModelFactory(this.navigatorProvider, this.dispatcherProvider, this.settingsRepositoryProvider);
        this.changeEmailConfirmationViewModelFactory = new ChangeEmailConfirmationViewModelFactory(this.navigatorProvider, this.dispatcherProvider, this.settingsRepositoryProvider);
        this.changePhoneViewModelFactory = new ChangePhoneViewModelFactory(this.navigatorProvider, this.settingsRepositoryProvider, this.dispatcherProvider, this.multiLanguageProvider);
        this.changePhoneConfirmationViewModelFactory = new ChangePhoneConfirmationViewModelFactory(this.navigatorProvider, this.dispatcherProvider, this.settingsRepositoryProvider);
        // These four factories take only the navigator, so their view models get nothing from the
        // profile data layer through this component.
        this.settingsNavigationViewModelFactory = new SettingsNavigationViewModelFactory(this.navigatorProvider);
        this.changePinCodeNavigationViewModelFactory = new ChangePinCodeNavigationViewModelFactory(this.navigatorProvider);
        this.successNavigationViewModelFactory = new SuccessNavigationViewModelFactory(this.navigatorProvider);
        this.shiftDetailsViewModelFactory = new ShiftDetailsViewModelFactory(this.navigatorProvider);
        // The user id provider is a local consumed only by the support view model factory.
        UserIdProvider userIdProvider = new UserIdProvider(profileDependencies);
        // Six inputs: user id, base URL, profile repository, navigator, dispatcher and shared
        // preferences.
        this.supportViewModelFactory = new SupportViewModelFactory(userIdProvider, baseUrlProvider, this.profileRepositoryProvider, this.navigatorProvider, this.dispatcherProvider, this.sharedPreferencesProvider);
        // Touch id gets the navigator, shared preferences and the constant 0, and no settings
        // repository.
        this.touchIdViewModelFactory = new TouchIdViewModelFactory(this.navigatorProvider, this.sharedPreferencesProvider, 0);
        // Session storage is shared by the billing schedule details factory and the customer care
        // use case below.
        this.sessionStorageProvider = new SessionStorageProvider(profileDependencies);
        this.billingScheduleDetailsViewModelFactory = new BillingScheduleDetailsViewModelFactory(this.sessionStorageProvider);
        // The PIN-for-biometric factory takes the settings repository but, unlike the other
        // settings-flow factories, no dispatcher.
        this.pinCodeForBiometricViewModelFactory = new PinCodeForBiometricViewModelFactory(this.navigatorProvider, this.settingsRepositoryProvider);
        // The promo chain repeats the tracked pattern: raw API, a wrapper around it, then a
        // tracked provider taking the event tracker, the raw API and the wrapper; the promo
        // repository is built on the tracked one.
        this.promoApiProvider = DoubleCheck.provider(new ProvidePromoApiFactory(this.apiClientProvider, 0));
        LazyProvider promoApiWrapperProvider = DoubleCheck.provider(new ProvidePromoApiWrapperFactory(this.promoApiProvider, 0));
        LazyProvider trackedPromoApiProvider = DoubleCheck.provider(new ProvideTrackedPromoApiFactory(this.eventTrackerProvider, this.promoApiProvider, promoApiWrapperProvider));
        LazyProvider promoRepositoryProvider = DoubleCheck.provider(new ProvidePromoRepositoryFactory(trackedPromoApiProvider, 0));
        // This constructor takes the integer first and the repository provider second, the reverse
        // of the factories above that end with a constant.
        this.promoViewModelFactory = new PromoViewModelFactory(0, promoRepositoryProvider);
        // The chat chain has no tracking layer: the chat API goes straight into the chat
        // repository, which goes into the view model factory.
        LazyProvider chatApiProvider = DoubleCheck.provider(new ProvideChatApiFactory(this.apiClientProvider, 0));
        LazyProvider chatRepositoryProvider = DoubleCheck.provider(new ProvideChatRepositoryFactory(chatApiProvider));
        this.chatViewModelFactory = new ChatViewModelFactory(chatRepositoryProvider);
        // The PeldeBex factory takes only the shared payments schedule repository, so it reaches
        // the same data as the payments schedule screen.
        this.peldeBexViewModelFactory = new PeldeBexViewModelFactory(this.paymentsScheduleRepositoryProvider);
        BiometricCipherProvider biometricCipherProvider = new BiometricCipherProvider(profileDependencies);
        // The customer care use case combines session storage, the biometric cipher and the
        // Context; the cipher provider created just above has no other consumer.
        CustomerCareUseCaseFactory customerCareUseCaseFactory = new CustomerCareUseCaseFactory(this.sessionStorageProvider, biometricCipherProvider, this.contextProvider);
        this.customerCareViewModelFactory = new CustomerCareViewModelFactory(this.navigatorProvider, customerCareUseCaseFactory);
        // Maps each view model class to the factory that creates it.
        ProviderMap.Builder viewModelProviders = new ProviderMap.Builder<>(29);
        // The 29 passed to the builder matches the count of put calls that follow. Each key is a
        // view model class and each value is the factory field built above, so a factory must be
        // constructed before it is put here.
        viewModelProviders.put(SummaryViewModel.class, this.summaryViewModelFactory);
        viewModelProviders.put(ProfileViewModel.class, this.profileViewModelFactory);
        viewModelProviders.put(SettingsViewModel.class, this.settingsViewModelFactory);
        viewModelProviders.put(AboutViewModel.class, this.aboutViewModelFactory);
        viewModelProviders.put(PaymentsScheduleNavigationViewModel.class, this.paymentsScheduleNavigationViewModelFactory);
        viewModelProviders.put(NotificationsSettingsViewModel.class, this.notificationsSettingsViewModelFactory);
        viewModelProviders.put(DocumentsViewModel.class, this.documentsViewModelFactory);
        viewModelProviders.put(FavouritesViewModel.class, this.favouritesViewModelFactory);
        viewModelProviders.put(AdvancesViewModel.class, this.advancesViewModelFactory);
        viewModelProviders.put(LoanHistoryIncomesViewModel.class, this.incomesViewModelFactory);
        viewModelProviders.put(PaymentsScheduleViewModel.class, this.paymentsScheduleViewModelFactory);
        viewModelProviders.put(AdvanceDetailsViewModel.class, this.advanceDetailsViewModelFactory);
        viewModelProviders.put(ChangePinCodeViewModel.class, this.changePinCodeViewModelFactory);
        viewModelProviders.put(ChangeEmailViewModel.class, this.changeEmailViewModelFactory);
        viewModelProviders.put(ChangeEmailConfirmationViewModel.class, this.changeEmailConfirmationViewModelFactory);
        viewModelProviders.put(ChangePhoneViewModel.class, this.changePhoneViewModelFactory);
        viewModelProviders.put(ChangePhoneConfirmationViewModel.class, this.changePhoneConfirmationViewModelFactory);
        viewModelProviders.put(SettingsNavigationViewModel.class, this.settingsNavigationViewModelFactory);
        viewModelProviders.put(ChangePinCodeNavigationViewModel.class, this.changePinCodeNavigationViewModelFactory);
        viewModelProviders.put(SuccessNavigationViewModel.class, this.successNavigationViewModelFactory);
        viewModelProviders.put(ShiftDetailsViewModel.class, this.shiftDetailsViewModelFactory);
        viewModelProviders.put(SupportViewModel.class, this.supportViewModelFactory);
        viewModelProviders.put(TouchIdViewModel.class, this.touchIdViewModelFactory);
        viewModelProviders.put(BillingScheduleDetailsViewModel.class, this.billingScheduleDetailsViewModelFactory);
        viewModelProviders.put(PinCodeForBiometricViewModel.class, this.pinCodeForBiometricViewModelFactory);
        viewModelProviders.put(PromoViewModel.class, this.promoViewModelFactory);
        viewModelProviders.put(ChatViewModel.class, this.chatViewModelFactory);
        viewModelProviders.put(PeldeBexViewModel.class, this.peldeBexViewModelFactory);
        viewModelProviders.put(CustomerCareViewModel.class, this.customerCareViewModelFactory);
        // The built map is not stored; it is reachable only through the provider created on the
        // next line.
        ProviderMap viewModelProviderMap = viewModelProviders.build();
        // All view model factories meet here: the map is handed to ProvideViewModelFactoryFactory
        // and wrapped with DoubleCheck, and the inject methods read this field to obtain the
        // factory object they assign.
        this.viewModelFactoryProvider = DoubleCheck.provider(new ProvideViewModelFactoryFactory(viewModelProviderMap));
    }

    /**
     * The dialog needs nothing from the parent; it receives only the shared view model factory.
     */
    @Override
    public final void injectDialog(final PeldeBexInsuranceDialog peldeBexInsuranceDialog) {
        peldeBexInsuranceDialog.viewModelFactory = this.viewModelFactoryProvider.get();
    }

    /**
     * The only inject method that leaves viewModelFactory unset; the fragment gets just the
     * analytics tracker and the router. Each value is fetched from the parent, passed to
     * Preconditions.checkComponentReturnNotNull and then assigned, the pattern every later method
     * follows.
     */
    @Override
    public final void injectLimitIncrease(final LimitIncreaseFragment limitIncreaseFragment) {
        final AppDependencies parent = this.parent;
        final AnalyticsTracker analyticsTracker = parent.getAnalyticsTracker();
        Preconditions.checkComponentReturnNotNull(analyticsTracker);
        limitIncreaseFragment.analyticsTracker = analyticsTracker;
        final AppContextHolder router = parent.getRouter();
        Preconditions.checkComponentReturnNotNull(router);
        // The router is an AppContextHolder, stored in the field named navigationObservable here
        // and in each method below that sets it.
        limitIncreaseFragment.navigationObservable = router;
    }

    /**
     * Besides analytics tracker, router and view model factory, the FAQ fragment receives the
     * multi-language holder read directly from the parent.
     */
    @Override
    public final void injectFaq(final FaqFragment faqFragment) {
        final AppDependencies parent = this.parent;
        final AnalyticsTracker analyticsTracker = parent.getAnalyticsTracker();
        Preconditions.checkComponentReturnNotNull(analyticsTracker);
        faqFragment.analyticsTracker = analyticsTracker;
        final AppContextHolder router = parent.getRouter();
        Preconditions.checkComponentReturnNotNull(router);
        faqFragment.navigationObservable = router;
        faqFragment.viewModelFactory = this.viewModelFactoryProvider.get();
        final MultiLanguageHolder multiLanguage = parent.getMultiLanguage();
        Preconditions.checkComponentReturnNotNull(multiLanguage);
        faqFragment.multiLanguage = multiLanguage;
        Preconditions.checkComponentReturnNotNull(parent.getAppType());
    }

    /**
     * Sets analytics tracker, router, view model factory and multi-language holder; the view model
     * itself comes from changePhoneViewModelFactory, registered under ChangePhoneViewModel.class.
     */
    @Override
    public final void injectChangePhone(final ChangePhoneFragment changePhoneFragment) {
        final AppDependencies parent = this.parent;
        final AnalyticsTracker analyticsTracker = parent.getAnalyticsTracker();
        Preconditions.checkComponentReturnNotNull(analyticsTracker);
        changePhoneFragment.analyticsTracker = analyticsTracker;
        final AppContextHolder router = parent.getRouter();
        Preconditions.checkComponentReturnNotNull(router);
        changePhoneFragment.navigationObservable = router;
        changePhoneFragment.viewModelFactory = this.viewModelFactoryProvider.get();
        final MultiLanguageHolder multiLanguage = parent.getMultiLanguage();
        Preconditions.checkComponentReturnNotNull(multiLanguage);
        changePhoneFragment.multiLanguage = multiLanguage;
    }

    /**
     * Sets analytics tracker, router and view model factory only, with no multi-language holder.
     */
    @Override
    public final void injectLoanHistory(final LoanHistoryFragment loanHistoryFragment) {
        final AppDependencies parent = this.parent;
        final AnalyticsTracker analyticsTracker = parent.getAnalyticsTracker();
        Preconditions.checkComponentReturnNotNull(analyticsTracker);
        loanHistoryFragment.analyticsTracker = analyticsTracker;
        final AppContextHolder router = parent.getRouter();
        Preconditions.checkComponentReturnNotNull(router);
        loanHistoryFragment.navigationObservable = router;
        loanHistoryFragment.viewModelFactory = this.viewModelFactoryProvider.get();
    }

    /**
     * Sets analytics tracker, router and multi-language holder, then assigns the view model
     * factory last; the app type is read from the parent as well.
     */
    @Override
    public final void injectPaymentsScheduleList(final PaymentsScheduleFragment paymentsScheduleFragment) {
        final AppDependencies parent = this.parent;
        final AnalyticsTracker analyticsTracker = parent.getAnalyticsTracker();
        Preconditions.checkComponentReturnNotNull(analyticsTracker);
        paymentsScheduleFragment.analyticsTracker = analyticsTracker;
        final AppContextHolder router = parent.getRouter();
        Preconditions.checkComponentReturnNotNull(router);
        paymentsScheduleFragment.navigationObservable = router;
        final MultiLanguageHolder multiLanguage = parent.getMultiLanguage();
        Preconditions.checkComponentReturnNotNull(multiLanguage);
        paymentsScheduleFragment.multiLanguage = multiLanguage;
        Preconditions.checkComponentReturnNotNull(parent.getAppType());
        paymentsScheduleFragment.viewModelFactory = this.viewModelFactoryProvider.get();
    }

    /**
     * Like injectDialog, the download dialog reads nothing from the parent and receives only the
     * shared view model factory.
     */
    @Override
    public final void injectSheet(final BillingScheduleDetailsDownloadDialog billingScheduleDetailsDownloadDialog) {
        billingScheduleDetailsDownloadDialog.viewModelFactory = this.viewModelFactoryProvider.get();
    }

    /**
     * The local is typed ProfileDependencies rather than AppDependencies. Navigator and session
     * storage come straight from the parent, not through NavigatorProvider or
     * SessionStorageProvider, so the fragment holds the values the parent returns at injection
     * time.
     */
    @Override
    public final void injectDocuments(final DocumentsFragment documentsFragment) {
        final ProfileDependencies parent = this.parent;
        final AnalyticsTracker analyticsTracker = parent.getAnalyticsTracker();
        Preconditions.checkComponentReturnNotNull(analyticsTracker);
        documentsFragment.analyticsTracker = analyticsTracker;
        final AppContextHolder router = parent.getRouter();
        Preconditions.checkComponentReturnNotNull(router);
        documentsFragment.navigationObservable = router;
        documentsFragment.viewModelFactory = this.viewModelFactoryProvider.get();
        final Navigator navigator = parent.getNavigator();
        Preconditions.checkComponentReturnNotNull(navigator);
        documentsFragment.navigator = navigator;
        final SessionStorage sessionStorage = parent.getSessionStorage();
        Preconditions.checkComponentReturnNotNull(sessionStorage);
        documentsFragment.sessionStorage = sessionStorage;
    }

    /**
     * Assigns the view model factory before reading the parent, then sets router and analytics
     * tracker; no multi-language holder is given.
     */
    @Override
    public final void injectTouchId(final TouchIdFragment touchIdFragment) {
        touchIdFragment.viewModelFactory = this.viewModelFactoryProvider.get();
        final AppDependencies parent = this.parent;
        final AppContextHolder router = parent.getRouter();
        Preconditions.checkComponentReturnNotNull(router);
        touchIdFragment.navigationObservable = router;
        final AnalyticsTracker analyticsTracker = parent.getAnalyticsTracker();
        Preconditions.checkComponentReturnNotNull(analyticsTracker);
        touchIdFragment.analyticsTracker = analyticsTracker;
    }

    /**
     * Same order as injectTouchId: view model factory first, then router and analytics tracker.
     */
    @Override
    public final void injectPeldeRixSuccess(final PeldeRixFromWalletSuccessFragment peldeRixFromWalletSuccessFragment) {
        peldeRixFromWalletSuccessFragment.viewModelFactory = this.viewModelFactoryProvider.get();
        final AppDependencies parent = this.parent;
        final AppContextHolder router = parent.getRouter();
        Preconditions.checkComponentReturnNotNull(router);
        peldeRixFromWalletSuccessFragment.navigationObservable = router;
        final AnalyticsTracker analyticsTracker = parent.getAnalyticsTracker();
        Preconditions.checkComponentReturnNotNull(analyticsTracker);
        peldeRixFromWalletSuccessFragment.analyticsTracker = analyticsTracker;
    }

    /**
     * Sets analytics tracker, router and multi-language holder before the view model factory; the
     * fragment's view models resolve through the shared map, which includes
     * PaymentsScheduleViewModel.
     */
    @Override
    public final void injectPaymentsScheduleItem(final PaymentsSchedulePeldeRixFragment paymentsSchedulePeldeRixFragment) {
        final AppDependencies parent = this.parent;
        final AnalyticsTracker analyticsTracker = parent.getAnalyticsTracker();
        Preconditions.checkComponentReturnNotNull(analyticsTracker);
        paymentsSchedulePeldeRixFragment.analyticsTracker = analyticsTracker;
        final AppContextHolder router = parent.getRouter();
        Preconditions.checkComponentReturnNotNull(router);
        paymentsSchedulePeldeRixFragment.navigationObservable = router;
        final MultiLanguageHolder multiLanguage = parent.getMultiLanguage();
        Preconditions.checkComponentReturnNotNull(multiLanguage);
        paymentsSchedulePeldeRixFragment.multiLanguage = multiLanguage;
        paymentsSchedulePeldeRixFragment.viewModelFactory = this.viewModelFactoryProvider.get();
    }

    /**
     * Sets analytics tracker, router, view model factory and multi-language holder; its view model
     * is built from the shared settings repository.
     */
    @Override
    public final void injectNotificationsSettings(final NotificationsSettingsFragment notificationsSettingsFragment) {
        final AppDependencies parent = this.parent;
        final AnalyticsTracker analyticsTracker = parent.getAnalyticsTracker();
        Preconditions.checkComponentReturnNotNull(analyticsTracker);
        notificationsSettingsFragment.analyticsTracker = analyticsTracker;
        final AppContextHolder router = parent.getRouter();
        Preconditions.checkComponentReturnNotNull(router);
        notificationsSettingsFragment.navigationObservable = router;
        notificationsSettingsFragment.viewModelFactory = this.viewModelFactoryProvider.get();
        final MultiLanguageHolder multiLanguage = parent.getMultiLanguage();
        Preconditions.checkComponentReturnNotNull(multiLanguage);
        notificationsSettingsFragment.multiLanguage = multiLanguage;
    }

    /**
     * Assigns the view model factory first; unlike the phone confirmation screen, this one gets no
     * multi-language holder.
     */
    @Override
    public final void injectChangeEmailConfirmation(final ChangeEmailConfirmationFragment changeEmailConfirmationFragment) {
        changeEmailConfirmationFragment.viewModelFactory = this.viewModelFactoryProvider.get();
        final AppDependencies parent = this.parent;
        final AnalyticsTracker analyticsTracker = parent.getAnalyticsTracker();
        Preconditions.checkComponentReturnNotNull(analyticsTracker);
        changeEmailConfirmationFragment.analyticsTracker = analyticsTracker;
        final AppContextHolder router = parent.getRouter();
        Preconditions.checkComponentReturnNotNull(router);
        changeEmailConfirmationFragment.navigationObservable = router;
    }

    /**
     * The container fragment receives analytics tracker, router, view model factory and
     * multi-language holder.
     */
    @Override
    public final void injectPaymentsSchedule(final PaymentsScheduleContainerFragment paymentsScheduleContainerFragment) {
        final AppDependencies parent = this.parent;
        final AnalyticsTracker analyticsTracker = parent.getAnalyticsTracker();
        Preconditions.checkComponentReturnNotNull(analyticsTracker);
        paymentsScheduleContainerFragment.analyticsTracker = analyticsTracker;
        final AppContextHolder router = parent.getRouter();
        Preconditions.checkComponentReturnNotNull(router);
        paymentsScheduleContainerFragment.navigationObservable = router;
        paymentsScheduleContainerFragment.viewModelFactory = this.viewModelFactoryProvider.get();
        final MultiLanguageHolder multiLanguage = parent.getMultiLanguage();
        Preconditions.checkComponentReturnNotNull(multiLanguage);
        paymentsScheduleContainerFragment.multiLanguage = multiLanguage;
    }

    /**
     * Sets analytics tracker, router and view model factory, with no multi-language holder.
     */
    @Override
    public final void injectChangePinCodeSuccess(final SuccessChangePinCodeFragment successChangePinCodeFragment) {
        final AppDependencies parent = this.parent;
        final AnalyticsTracker analyticsTracker = parent.getAnalyticsTracker();
        Preconditions.checkComponentReturnNotNull(analyticsTracker);
        successChangePinCodeFragment.analyticsTracker = analyticsTracker;
        final AppContextHolder router = parent.getRouter();
        Preconditions.checkComponentReturnNotNull(router);
        successChangePinCodeFragment.navigationObservable = router;
        successChangePinCodeFragment.viewModelFactory = this.viewModelFactoryProvider.get();
    }

    /**
     * Reads the parent as ProfileDependencies and, beyond the usual analytics tracker, router,
     * view model factory and multi-language holder, copies the app version string.
     */
    @Override
    public final void injectAbout(final AboutFragment aboutFragment) {
        final ProfileDependencies parent = this.parent;
        final AnalyticsTracker analyticsTracker = parent.getAnalyticsTracker();
        Preconditions.checkComponentReturnNotNull(analyticsTracker);
        aboutFragment.analyticsTracker = analyticsTracker;
        final AppContextHolder router = parent.getRouter();
        Preconditions.checkComponentReturnNotNull(router);
        aboutFragment.navigationObservable = router;
        aboutFragment.viewModelFactory = this.viewModelFactoryProvider.get();
        final MultiLanguageHolder multiLanguage = parent.getMultiLanguage();
        Preconditions.checkComponentReturnNotNull(multiLanguage);
        aboutFragment.multiLanguage = multiLanguage;
        final String appVersion = parent.getAppVersion();
        Preconditions.checkComponentReturnNotNull(appVersion);
        aboutFragment.appVersion = appVersion;
    }

    /**
     * Sets analytics tracker, router, view model factory and multi-language holder; its view model
     * is produced by advanceDetailsViewModelFactory through the shared map.
     */
    @Override
    public final void injectAdvanceDetails(final AdvanceDetailsFragment advanceDetailsFragment) {
        final AppDependencies parent = this.parent;
        final AnalyticsTracker analyticsTracker = parent.getAnalyticsTracker();
        Preconditions.checkComponentReturnNotNull(analyticsTracker);
        advanceDetailsFragment.analyticsTracker = analyticsTracker;
        final AppContextHolder router = parent.getRouter();
        Preconditions.checkComponentReturnNotNull(router);
        advanceDetailsFragment.navigationObservable = router;
        advanceDetailsFragment.viewModelFactory = this.viewModelFactoryProvider.get();
        final MultiLanguageHolder multiLanguage = parent.getMultiLanguage();
        Preconditions.checkComponentReturnNotNull(multiLanguage);
        advanceDetailsFragment.multiLanguage = multiLanguage;
    }

    /**
     * Despite the method name, this injects LoanHistoryIncomesFragment; it receives no router,
     * only analytics tracker, view model factory and multi-language holder.
     */
    @Override
    public final void injectInfoDialog(final LoanHistoryIncomesFragment loanHistoryIncomesFragment) {
        final AppDependencies parent = this.parent;
        final AnalyticsTracker analyticsTracker = parent.getAnalyticsTracker();
        Preconditions.checkComponentReturnNotNull(analyticsTracker);
        loanHistoryIncomesFragment.analyticsTracker = analyticsTracker;
        loanHistoryIncomesFragment.viewModelFactory = this.viewModelFactoryProvider.get();
        final MultiLanguageHolder multiLanguage = parent.getMultiLanguage();
        Preconditions.checkComponentReturnNotNull(multiLanguage);
        loanHistoryIncomesFragment.multiLanguage = multiLanguage;
    }

    /**
     * Receives no router, and the multi-language holder goes into the field named languageManager
     * rather than multiLanguage.
     */
    @Override
    public final void injectLoanHistoryAdvances(final LoanHistoryAdvancesFragment loanHistoryAdvancesFragment) {
        final AppDependencies parent = this.parent;
        final AnalyticsTracker analyticsTracker = parent.getAnalyticsTracker();
        Preconditions.checkComponentReturnNotNull(analyticsTracker);
        loanHistoryAdvancesFragment.analyticsTracker = analyticsTracker;
        loanHistoryAdvancesFragment.viewModelFactory = this.viewModelFactoryProvider.get();
        final MultiLanguageHolder multiLanguage = parent.getMultiLanguage();
        Preconditions.checkComponentReturnNotNull(multiLanguage);
        loanHistoryAdvancesFragment.languageManager = multiLanguage;
    }

    /**
     * Sets analytics tracker, router and view model factory only.
     */
    @Override
    public final void injectSuccessSettings(final SuccessSettingsFragment successSettingsFragment) {
        final AppDependencies parent = this.parent;
        final AnalyticsTracker analyticsTracker = parent.getAnalyticsTracker();
        Preconditions.checkComponentReturnNotNull(analyticsTracker);
        successSettingsFragment.analyticsTracker = analyticsTracker;
        final AppContextHolder router = parent.getRouter();
        Preconditions.checkComponentReturnNotNull(router);
        successSettingsFragment.navigationObservable = router;
        successSettingsFragment.viewModelFactory = this.viewModelFactoryProvider.get();
    }

    /**
     * In addition to analytics tracker, router, view model factory and multi-language holder, the
     * support fragment stores the parent's AppType.
     */
    @Override
    public final void injectSupport(final SupportFragment supportFragment) {
        final AppDependencies parent = this.parent;
        final AnalyticsTracker analyticsTracker = parent.getAnalyticsTracker();
        Preconditions.checkComponentReturnNotNull(analyticsTracker);
        supportFragment.analyticsTracker = analyticsTracker;
        final AppContextHolder router = parent.getRouter();
        Preconditions.checkComponentReturnNotNull(router);
        supportFragment.navigationObservable = router;
        supportFragment.viewModelFactory = this.viewModelFactoryProvider.get();
        final MultiLanguageHolder multiLanguage = parent.getMultiLanguage();
        Preconditions.checkComponentReturnNotNull(multiLanguage);
        supportFragment.multiLanguage = multiLanguage;
        final AppType appType = parent.getAppType();
        Preconditions.checkComponentReturnNotNull(appType);
        supportFragment.appType = appType;
    }

    /**
     * Sets analytics tracker, router and view model factory; no multi-language holder.
     */
    @Override
    public final void injectFavourites(final FavouritesFragment favouritesFragment) {
        final AppDependencies parent = this.parent;
        final AnalyticsTracker analyticsTracker = parent.getAnalyticsTracker();
        Preconditions.checkComponentReturnNotNull(analyticsTracker);
        favouritesFragment.analyticsTracker = analyticsTracker;
        final AppContextHolder router = parent.getRouter();
        Preconditions.checkComponentReturnNotNull(router);
        favouritesFragment.navigationObservable = router;
        favouritesFragment.viewModelFactory = this.viewModelFactoryProvider.get();
    }

    /**
     * Sets analytics tracker, router and view model factory; its view model draws on the shared
     * settings repository.
     */
    @Override
    public final void injectChangePinCode(final ChangePinCodeFragment changePinCodeFragment) {
        final AppDependencies parent = this.parent;
        final AnalyticsTracker analyticsTracker = parent.getAnalyticsTracker();
        Preconditions.checkComponentReturnNotNull(analyticsTracker);
        changePinCodeFragment.analyticsTracker = analyticsTracker;
        final AppContextHolder router = parent.getRouter();
        Preconditions.checkComponentReturnNotNull(router);
        changePinCodeFragment.navigationObservable = router;
        changePinCodeFragment.viewModelFactory = this.viewModelFactoryProvider.get();
    }

    /**
     * Sets analytics tracker, router and view model factory; no multi-language holder, unlike
     * injectChangePhone.
     */
    @Override
    public final void injectChangeEmail(final ChangeEmailFragment changeEmailFragment) {
        final AppDependencies parent = this.parent;
        final AnalyticsTracker analyticsTracker = parent.getAnalyticsTracker();
        Preconditions.checkComponentReturnNotNull(analyticsTracker);
        changeEmailFragment.analyticsTracker = analyticsTracker;
        final AppContextHolder router = parent.getRouter();
        Preconditions.checkComponentReturnNotNull(router);
        changeEmailFragment.navigationObservable = router;
        changeEmailFragment.viewModelFactory = this.viewModelFactoryProvider.get();
    }

    /**
     * Assigns the view model factory first, then analytics tracker, router and multi-language
     * holder.
     */
    @Override
    public final void injectChangePhoneConfirmation(final ChangePhoneConfirmationFragment changePhoneConfirmationFragment) {
        changePhoneConfirmationFragment.viewModelFactory = this.viewModelFactoryProvider.get();
        final AppDependencies parent = this.parent;
        final AnalyticsTracker analyticsTracker = parent.getAnalyticsTracker();
        Preconditions.checkComponentReturnNotNull(analyticsTracker);
        changePhoneConfirmationFragment.analyticsTracker = analyticsTracker;
        final AppContextHolder router = parent.getRouter();
        Preconditions.checkComponentReturnNotNull(router);
        changePhoneConfirmationFragment.navigationObservable = router;
        final MultiLanguageHolder multiLanguage = parent.getMultiLanguage();
        Preconditions.checkComponentReturnNotNull(multiLanguage);
        changePhoneConfirmationFragment.multiLanguage = multiLanguage;
    }

    /**
     * Receives no router; instead the parent's navigator is read directly and stored, along with
     * analytics tracker, view model factory and multi-language holder.
     */
    @Override
    public final void injectShiftDetails(final ShiftDetailsFragment shiftDetailsFragment) {
        final AppDependencies parent = this.parent;
        final AnalyticsTracker analyticsTracker = parent.getAnalyticsTracker();
        Preconditions.checkComponentReturnNotNull(analyticsTracker);
        shiftDetailsFragment.analyticsTracker = analyticsTracker;
        shiftDetailsFragment.viewModelFactory = this.viewModelFactoryProvider.get();
        final MultiLanguageHolder multiLanguage = parent.getMultiLanguage();
        Preconditions.checkComponentReturnNotNull(multiLanguage);
        shiftDetailsFragment.multiLanguage = multiLanguage;
        final Navigator navigator = parent.getNavigator();
        Preconditions.checkComponentReturnNotNull(navigator);
        shiftDetailsFragment.navigator = navigator;
    }

    /**
     * Sets analytics tracker, router and view model factory; the customer care view model reaches
     * session storage and the biometric cipher through its use case, not through fields set here.
     */
    @Override
    public final void injectCustomerCare(final CustomerCareFragment customerCareFragment) {
        final AppDependencies parent = this.parent;
        final AnalyticsTracker analyticsTracker = parent.getAnalyticsTracker();
        Preconditions.checkComponentReturnNotNull(analyticsTracker);
        customerCareFragment.analyticsTracker = analyticsTracker;
        final AppContextHolder router = parent.getRouter();
        Preconditions.checkComponentReturnNotNull(router);
        customerCareFragment.navigationObservable = router;
        customerCareFragment.viewModelFactory = this.viewModelFactoryProvider.get();
    }

    /**
     * Reads the router first, then sets the view model factory and finally the analytics tracker.
     */
    @Override
    public final void injectBiometricPinCode(final PinCodeForBiometricFragment pinCodeForBiometricFragment) {
        final AppDependencies parent = this.parent;
        final AppContextHolder router = parent.getRouter();
        Preconditions.checkComponentReturnNotNull(router);
        pinCodeForBiometricFragment.navigationObservable = router;
        pinCodeForBiometricFragment.viewModelFactory = this.viewModelFactoryProvider.get();
        final AnalyticsTracker analyticsTracker = parent.getAnalyticsTracker();
        Preconditions.checkComponentReturnNotNull(analyticsTracker);
        pinCodeForBiometricFragment.analyticsTracker = analyticsTracker;
    }

    /**
     * Reads the parent as ProfileDependencies and sets the most fields of any method here:
     * analytics tracker, router, view model factory, shared preferences, multi-language holder and
     * app version.
     */
    @Override
    public final void injectProfile(final ProfileFragment profileFragment) {
        final ProfileDependencies parent = this.parent;
        final AnalyticsTracker analyticsTracker = parent.getAnalyticsTracker();
        Preconditions.checkComponentReturnNotNull(analyticsTracker);
        profileFragment.analyticsTracker = analyticsTracker;
        final AppContextHolder router = parent.getRouter();
        Preconditions.checkComponentReturnNotNull(router);
        profileFragment.navigationObservable = router;
        profileFragment.viewModelFactory = this.viewModelFactoryProvider.get();
        final SharedPreferences sharedPreferences = parent.getSharedPreferences();
        Preconditions.checkComponentReturnNotNull(sharedPreferences);
        profileFragment.sharedPreferences = sharedPreferences;
        final MultiLanguageHolder multiLanguage = parent.getMultiLanguage();
        Preconditions.checkComponentReturnNotNull(multiLanguage);
        profileFragment.multiLanguage = multiLanguage;
        final String appVersion = parent.getAppVersion();
        Preconditions.checkComponentReturnNotNull(appVersion);
        profileFragment.appVersion = appVersion;
    }

    /**
     * Sets analytics tracker, router and view model factory only.
     */
    @Override
    public final void injectSuncoChatError(final SuncoChatErrorFragment suncoChatErrorFragment) {
        final AppDependencies parent = this.parent;
        final AnalyticsTracker analyticsTracker = parent.getAnalyticsTracker();
        Preconditions.checkComponentReturnNotNull(analyticsTracker);
        suncoChatErrorFragment.analyticsTracker = analyticsTracker;
        final AppContextHolder router = parent.getRouter();
        Preconditions.checkComponentReturnNotNull(router);
        suncoChatErrorFragment.navigationObservable = router;
        suncoChatErrorFragment.viewModelFactory = this.viewModelFactoryProvider.get();
    }

    /**
     * Sets analytics tracker, router, view model factory and multi-language holder.
     */
    @Override
    public final void injectSettings(final SettingsFragment settingsFragment) {
        final AppDependencies parent = this.parent;
        final AnalyticsTracker analyticsTracker = parent.getAnalyticsTracker();
        Preconditions.checkComponentReturnNotNull(analyticsTracker);
        settingsFragment.analyticsTracker = analyticsTracker;
        final AppContextHolder router = parent.getRouter();
        Preconditions.checkComponentReturnNotNull(router);
        settingsFragment.navigationObservable = router;
        settingsFragment.viewModelFactory = this.viewModelFactoryProvider.get();
        final MultiLanguageHolder multiLanguage = parent.getMultiLanguage();
        Preconditions.checkComponentReturnNotNull(multiLanguage);
        settingsFragment.multiLanguage = multiLanguage;
    }

    /**
     * Sets analytics tracker, router and view model factory only.
     */
    @Override
    public final void injectPromoCode(final PromoCodeFragment promoCodeFragment) {
        final AppDependencies parent = this.parent;
        final AnalyticsTracker analyticsTracker = parent.getAnalyticsTracker();
        Preconditions.checkComponentReturnNotNull(analyticsTracker);
        promoCodeFragment.analyticsTracker = analyticsTracker;
        final AppContextHolder router = parent.getRouter();
        Preconditions.checkComponentReturnNotNull(router);
        promoCodeFragment.navigationObservable = router;
        promoCodeFragment.viewModelFactory = this.viewModelFactoryProvider.get();
    }

    /**
     * Feeds the navigator to most view model factories built in the constructor.
     */
    public static final class NavigatorProvider implements LazyProvider<Navigator> {
        public final ProfileDependencies dependencies;

        public NavigatorProvider(final ProfileDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final Navigator get() {
            final Navigator navigator = this.dependencies.getNavigator();
            Preconditions.checkComponentReturnNotNull(navigator);
            return navigator;
        }
    }

    /**
     * Input to every API provider in the constructor, including the summary, profile, settings,
     * favourites, loan history, advances, schedule, wallet, promo and chat APIs.
     */
    public static final class ApiClientProvider implements LazyProvider<ApiClient> {
        public final ProfileDependencies dependencies;

        public ApiClientProvider(final ProfileDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final ApiClient get() {
            final ApiClient apiClient = this.dependencies.getApiClient();
            Preconditions.checkComponentReturnNotNull(apiClient);
            return apiClient;
        }
    }

    /**
     * Consumed by the profile mapper, the profile, payments schedule, advance details and
     * change-phone view model factories, the settings repository, and the advance UI mapper and
     * formatter.
     */
    public static final class MultiLanguageProvider implements LazyProvider<MultiLanguageHolder> {
        public final ProfileDependencies dependencies;

        public MultiLanguageProvider(final ProfileDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final MultiLanguageHolder get() {
            final MultiLanguageHolder multiLanguage = this.dependencies.getMultiLanguage();
            Preconditions.checkComponentReturnNotNull(multiLanguage);
            return multiLanguage;
        }
    }

    /**
     * Consumed by the profile storage and by the profile, settings, support and touch id view
     * model factories.
     */
    public static final class SharedPreferencesProvider implements LazyProvider<SharedPreferences> {
        public final ProfileDependencies dependencies;

        public SharedPreferencesProvider(final ProfileDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final SharedPreferences get() {
            final SharedPreferences sharedPreferences = this.dependencies.getSharedPreferences();
            Preconditions.checkComponentReturnNotNull(sharedPreferences);
            return sharedPreferences;
        }
    }

    /**
     * Consumed only by the profile storage local in the constructor, so it is itself a local there
     * rather than a field.
     */
    public static final class JsonConverterFactoryProvider implements LazyProvider<JsonConverterFactory> {
        public final ProfileDependencies dependencies;

        public JsonConverterFactoryProvider(final ProfileDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final JsonConverterFactory get() {
            final JsonConverterFactory jsonConverterFactory = this.dependencies.getJsonConverterFactory();
            Preconditions.checkComponentReturnNotNull(jsonConverterFactory);
            return jsonConverterFactory;
        }
    }

    /**
     * A raw LazyProvider returning Object; unlike the typed providers it returns the parent's
     * value without a Preconditions check. Its only consumer is profileViewModelFactory.
     */
    public static final class ProductsCacheProvider implements LazyProvider {
        public final ProfileDependencies dependencies;

        public ProductsCacheProvider(final ProfileDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final Object get() {
            return this.dependencies.getProductsCache();
        }
    }

    /**
     * Consumed only by profileViewModelFactory.
     */
    public static final class ResourceManagerProvider implements LazyProvider<ResourceManager> {
        public final ProfileDependencies dependencies;

        public ResourceManagerProvider(final ProfileDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final ResourceManager get() {
            final ResourceManager resourceManager = this.dependencies.getResourceManager();
            Preconditions.checkComponentReturnNotNull(resourceManager);
            return resourceManager;
        }
    }

    /**
     * Consumed by the profile view model factory, the loan history repository, the schedule
     * service and the payments schedule use case.
     */
    public static final class AppTypeProvider implements LazyProvider<AppType> {
        public final ProfileDependencies dependencies;

        public AppTypeProvider(final ProfileDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final AppType get() {
            final AppType appType = this.dependencies.getAppType();
            Preconditions.checkComponentReturnNotNull(appType);
            return appType;
        }
    }

    /**
     * Consumed by the settings repository and the favourites view model factory.
     */
    public static final class DataRepositoryProvider implements LazyProvider<DataRepository> {
        public final ProfileDependencies dependencies;

        public DataRepositoryProvider(final ProfileDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final DataRepository get() {
            final DataRepository dataRepository = this.dependencies.getDataRepository();
            Preconditions.checkComponentReturnNotNull(dataRepository);
            return dataRepository;
        }
    }

    /**
     * A raw LazyProvider returning the parent's session manager as Object with no Preconditions
     * check; consumed by the settings repository and melsaNoFactory.
     */
    public static final class SessionManagerProvider implements LazyProvider {
        public final ProfileDependencies dependencies;

        public SessionManagerProvider(final ProfileDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final Object get() {
            return this.dependencies.getSessionManager();
        }
    }

    /**
     * A raw LazyProvider returning the parent's dispatcher as Object with no Preconditions check;
     * it reaches many factories, from the settings flows to the schedule formatter and the advance
     * UI mapper.
     */
    public static final class DispatcherProvider implements LazyProvider {
        public final ProfileDependencies dependencies;

        public DispatcherProvider(final ProfileDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final Object get() {
            return this.dependencies.getDispatcher();
        }
    }

    /**
     * Consumed by the favourites resources and formatter, loan history resources, advances source,
     * advance resources, advance UI mapper, advance formatter and customer care use case.
     */
    public static final class ContextProvider implements LazyProvider<Context> {
        public final ProfileDependencies dependencies;

        public ContextProvider(final ProfileDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final Context get() {
            final Context context = this.dependencies.getContext();
            Preconditions.checkComponentReturnNotNull(context);
            return context;
        }
    }

    /**
     * Consumed only by the favourites repository.
     */
    public static final class UserProfileStoreProvider implements LazyProvider<UserProfileStore> {
        public final ProfileDependencies dependencies;

        public UserProfileStoreProvider(final ProfileDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final UserProfileStore get() {
            final UserProfileStore userProfileStore = this.dependencies.getUserProfileStore();
            Preconditions.checkComponentReturnNotNull(userProfileStore);
            return userProfileStore;
        }
    }

    /**
     * Consumed by the three tracked API factories for loan history, advances and promo.
     */
    public static final class EventTrackerProvider implements LazyProvider<EventTracker> {
        public final ProfileDependencies dependencies;

        public EventTrackerProvider(final ProfileDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final EventTracker get() {
            final EventTracker eventTracker = this.dependencies.getEventTracker();
            Preconditions.checkComponentReturnNotNull(eventTracker);
            return eventTracker;
        }
    }

    /**
     * Its single instance is created as a local in the constructor and passed only to the payments
     * schedule view model factory.
     */
    public static final class AnalyticsTrackerProvider implements LazyProvider<AnalyticsTracker> {
        public final ProfileDependencies dependencies;

        public AnalyticsTrackerProvider(final ProfileDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final AnalyticsTracker get() {
            final AnalyticsTracker analyticsTracker = this.dependencies.getAnalyticsTracker();
            Preconditions.checkComponentReturnNotNull(analyticsTracker);
            return analyticsTracker;
        }
    }

    /**
     * Shared by the advance details and support view model factories through one instance created
     * in the constructor.
     */
    public static final class BaseUrlProvider implements LazyProvider<String> {
        public final ProfileDependencies dependencies;

        public BaseUrlProvider(final ProfileDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final String get() {
            final String baseUrl = this.dependencies.getBaseUrl();
            Preconditions.checkComponentReturnNotNull(baseUrl);
            return baseUrl;
        }
    }

    /**
     * Consumed only by the support view model factory.
     */
    public static final class UserIdProvider implements LazyProvider<String> {
        public final ProfileDependencies dependencies;

        public UserIdProvider(final ProfileDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final String get() {
            final String userId = this.dependencies.getUserId();
            Preconditions.checkComponentReturnNotNull(userId);
            return userId;
        }
    }

    /**
     * Consumed by the billing schedule details view model factory and the customer care use case;
     * injectDocuments reads session storage from the parent without this provider.
     */
    public static final class SessionStorageProvider implements LazyProvider<SessionStorage> {
        public final ProfileDependencies dependencies;

        public SessionStorageProvider(final ProfileDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final SessionStorage get() {
            final SessionStorage sessionStorage = this.dependencies.getSessionStorage();
            Preconditions.checkComponentReturnNotNull(sessionStorage);
            return sessionStorage;
        }
    }

    /**
     * Consumed only by the customer care use case.
     */
    public static final class BiometricCipherProvider implements LazyProvider<BiometricCipher> {
        public final ProfileDependencies dependencies;

        public BiometricCipherProvider(final ProfileDependencies dependencies) {
            this.dependencies = dependencies;
        }

        @Override
        public final BiometricCipher get() {
            final BiometricCipher biometricCipher = this.dependencies.getBiometricCipher();
            Preconditions.checkComponentReturnNotNull(biometricCipher);
            return biometricCipher;
        }
    }
}
