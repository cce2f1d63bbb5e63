package app.injection

import api.traders.TraderApi
import app.di.context.TraderDomainMapper
import app.di.context.TraderNetworkMapper
import app.favourites.ui.TraderItemsMapper
import app.provider.context.FavouritesRepositoryHolder
import store.mapping.StringResolverHolder
import app.shops.data.TraderRepositoryImpl
import app.shops.data.VirtualCardRepositoryImpl
import app.shops.remote.ShopsApi
import favourites.repository.FavouritesRepository
import ru.briverio.profile.favourites.presentation.FavouritesFragment
import ru.briverio.profile.favourites.presentation.FavouritesViewModel
import trader.mapper.TraderDomainMapper as CategoriesMapper
import android.content.Context
import androidx.fragment.app.Fragment
import app.biometric.BiometricKeyStore
import app.common2.fragmentDependencies
import app.di.factories4.ProfileRepositoryHolder
import app.menu.FlowHolder
import app.message4.MultiLanguageHolder
import app.network.api.DashboardApi
import app.network.api.PaymentApi
import advance.PaymentAdvanceDomainMapper
import app.advance.AdvanceEffectHandler
import app.shift.ui.ShiftDetailsViewModel
import dorvira.service.ShiftApi
import dorvira.service.ShiftServiceImpl
import ru.briverio.profile.advanceDetails.presentation.shift.ShiftDetailsFragment
import di.factory.ContextHolder
import di.factory.LocalizedContext
import di.factory.StringResources
import melsano.AdvanceDependencies
import melsano.MelsaNoImpl
import ru.briverio.profile.advanceDetails.presentation.AdvanceDetailsFragment
import ru.briverio.profile.advanceDetails.presentation.AdvanceDetailsViewModel
import app.loanhistory.LoanHistoryIncomesFragment
import app.loanhistory.LoanHistoryIncomesViewModel
import documents.presentation.DocumentsViewModel
import profile.documents.data.DocumentsApi
import profile.documents.data.DocumentsRepositoryImpl
import ru.briverio.profile.documents.presentation.DocumentsFragment
import billing.AdvanceUiMapper
import billing.IncomeUiMapper
import income.PaymentIncomesDomainMapper
import loan.history.AdvancesViewModel
import loan.history.LoanHistoryAdvancesFragment
import loanHistory.LoanHistoryViewModel
import loanhistory.data.LoanHistoryRepositoryImpl
import loanhistory.data.LoanHistoryRepositoryEuImpl
import app.network.api.PaymentHistoryApi
import core.storage.LocaleManager
import ru.briverio.profile.loanHistory.presentation.LoanHistoryFragment
import app.network.api.BillingScheduleApi
import app.network.api.BillingScheduleDataSource
import ru.briverio.profile.paymentsSchedule.presentation.PaymentsScheduleContainerFragment
import ru.briverio.profile.paymentsSchedule.presentation.PaymentsScheduleFragment
import ru.briverio.profile.paymentsSchedule.presentation.PaymentsSchedulePeldeRixFragment
import ru.briverio.profile.paymentsSchedule.presentation.PaymentsSchedulePeldeRixViewModel
import ru.briverio.profile.paymentsSchedule.presentation.PaymentsScheduleViewModel
import ru.briverio.profile.paymentsSchedule.presentation.PeldeRixFromWalletSuccessFragment
import ru.briverio.profile.paymentsSchedule.presentation.PeldeRixRouter
import app.profile.data.ProfileRepositoryImpl
import app.profile.mappers.SettingsRepositoryImpl
import app.di.provider2.SettingsMapperImpl
import app.ui.bridges.AppViewModelFactory
import profile.api.ProfileApi
import com.squareup.moshi.Moshi
import dependencies.AppDependencies
import javax.inject.Provider
import profile.storage.SharedPreferencesProfileStore
import ru.briverio.lorvarix.RevoApplication
import ru.briverio.profile.main.presentation.ProfileFragment
import ru.briverio.profile.main.presentation.FaqFragment
import ru.briverio.profile.main.presentation.AboutFragment
import ru.briverio.profile.main.presentation.LimitIncreaseFragment
import app.profile.screens.AboutViewModel
import ru.briverio.core.utils.MultiLanguageStringProvider
import app.profile.screens.NavigatorViewModel
import ru.briverio.profile.main.presentation.ProfileViewModel
import ru.briverio.profile.main.presentation.customerCare.CustomerCareFragment
import ru.briverio.profile.main.presentation.customerCare.CustomerCareViewModel
import ru.briverio.profile.chat.presentation.SupportFragment
import app.ui.lambdas.SupportNavigatorViewModel
import usecase.DependencyContainer
import ru.briverio.profile.settings.changepincode.presentation.ChangePinCodeFragment
import ru.briverio.profile.settings.changepincode.presentation.ChangePinCodeNavigationViewModel
import ru.briverio.profile.settings.changepincode.presentation.SuccessChangePinCodeFragment
import ru.briverio.profile.settings.changepincode.presentation.ChangePinCodeViewModel
import ru.briverio.profile.settings.faceId.TouchIdFragment
import ru.briverio.profile.settings.faceId.TouchIdViewModel
import ru.briverio.profile.settings.pincodeForBiometric.PinCodeForBiometricFragment
import ru.briverio.profile.settings.pincodeForBiometric.PinCodeForBiometricViewModel
import ru.briverio.profile.settings.presentation.NotificationsSettingsFragment
import ru.briverio.profile.settings.presentation.NotificationsSettingsViewModel
import ru.briverio.profile.settings.presentation.SettingsFragment
import ru.briverio.profile.settings.presentation.SettingsViewModel
import ru.briverio.profile.settings.presentation.SuccessSettingsFragment
import ru.briverio.profile.settings.presentation.SuccessSettingsViewModel
import ru.briverio.profile.settings.changephone.presentation.ChangePhoneConfirmationFragment
import ru.briverio.profile.settings.changephone.presentation.ChangePhoneConfirmationViewModel
import ru.briverio.profile.settings.changephone.presentation.ChangePhoneFragment
import ru.briverio.profile.settings.changephone.presentation.ChangePhoneViewModel
import ru.briverio.profile.settings.changeemail.presentation.ChangeEmailConfirmPresenter
import ru.briverio.profile.settings.changeemail.presentation.ChangeEmailConfirmationFragment
import ru.briverio.profile.settings.changeemail.presentation.ChangeEmailFragment
import ru.briverio.profile.settings.changeemail.presentation.ChangeEmailViewModel
import ru.briverio.profile.main.presentation.SuncoChatErrorFragment
import app.ui.components2.BillingScheduleDetailsDownloadDialog
import app.peldebex.dialog.PeldeBexInsuranceDialog
import app.peldebex.dialog.TokenAwareViewModel
import app.ui.components2.BillingScheduleDetailsViewModel
import documents3.DocumentApi
import payments.schedule.data.PaymentsScheduleRepositoryImpl
import app.profile.screens.ProfileViewModelBase
import app.network.api.ReferralCodesApi
import app.promo.di.PromoViewModel
import promo.referral.ReferralCodeUseCase
import referral.code.ReferralCodeRepositoryImpl
import ru.briverio.profile.promoCode.presentation.PromoCodeFragment

/**
 * The profile tab's injector (the part of ProfileComponent its screens in the build use) until
 * ProfileComponent compiles: the profile repository on the application's authorized client.
 */
class ProfileGraph(fragment: Fragment) {

    private val dependencies = @Suppress("UNCHECKED_CAST")
        fragment.fragmentDependencies()[AppDependencies::class.java as Class<Any>] as AppDependencies
    private val app = dependencies.getContext() as RevoApplication
    private val preferences = app.getSharedPreferences("App Preferences", Context.MODE_PRIVATE)

    /** The service desk's remote settings (ZenvirenSdkConfig): fetched and activated as the tab opens, read when the hub opens. */
    private val zenvirenSettings = dependencies.getTracker().apply { init() }

    private val repository = ProfileRepositoryImpl(
        MultiLanguageHolder(dependencies.getMultiLanguage()),
        app.network.authorizedApiClientProvider.get().create(DashboardApi::class.java),
        SharedPreferencesProfileStore(preferences, Moshi.Builder().build()),
    )

    private val settingsRepository = SettingsRepositoryImpl(
        app.network.authorizedApiClientProvider.get().create(ProfileApi::class.java),
        dependencies.getConfig(), SettingsMapperImpl(), dependencies.getMultiLanguage(), dependencies.getDatabase(),
    )

    /** By market, as ProfileComponent's ProvideLoanHistoryRepositoryFactory(loan history source, advances source, app type): RO/BG/PL read the transactions. */
    private val loanHistoryRepository = if (dependencies.getMultiLanguage().getLanguage() == LocaleManager.Language.RussianLanguage) LoanHistoryRepositoryImpl(
        app.network.authorizedApiClientProvider.get().create(PaymentApi::class.java),
        PaymentAdvanceDomainMapper(app), PaymentIncomesDomainMapper(),
    ) else LoanHistoryRepositoryEuImpl(app.network.authorizedApiClientProvider.get().create(PaymentHistoryApi::class.java), app, PaymentIncomesDomainMapper())

    private val viewModelFactory = AppViewModelFactory(mapOf(
        ProfileViewModel::class.java to Provider {
            ProfileViewModel(ProfileRepositoryHolder(repository), MultiLanguageHolder(dependencies.getMultiLanguage()),
                app.sessionUseCase, dependencies.getNavigator(), dependencies.getMultiLanguage(), preferences,
                BiometricKeyStore(), dependencies.getLocalStorage(), FlowHolder())
        },
        SettingsViewModel::class.java to Provider {
            SettingsViewModel(repository, MultiLanguageHolder(dependencies.getMultiLanguage()), dependencies.getNavigator(),
                preferences, app.sessionUseCase)
        },
        ChangePinCodeViewModel::class.java to Provider {
            ChangePinCodeViewModel(dependencies.getNavigator(), settingsRepository, dependencies.getTranslator())
        },
        ChangePinCodeNavigationViewModel::class.java to Provider { ChangePinCodeNavigationViewModel(dependencies.getNavigator()) },
        CustomerCareViewModel::class.java to Provider {
            CustomerCareViewModel(dependencies.getNavigator(), DependencyContainer(app,
                DependencyContainer.SessionStorage(SharedPreferencesProfileStore(preferences, Moshi.Builder().build())), zenvirenSettings))
        },
        NotificationsSettingsViewModel::class.java to Provider {
            NotificationsSettingsViewModel(dependencies.getNavigator(), settingsRepository, dependencies.getTranslator())
        },
        ChangePhoneViewModel::class.java to Provider {
            ChangePhoneViewModel(dependencies.getNavigator(), settingsRepository, dependencies.getTranslator(), dependencies.getMultiLanguage())
        },
        ChangePhoneConfirmationViewModel::class.java to Provider {
            ChangePhoneConfirmationViewModel(dependencies.getNavigator(), settingsRepository, dependencies.getTranslator())
        },
        ChangeEmailViewModel::class.java to Provider {
            ChangeEmailViewModel(dependencies.getNavigator(), settingsRepository, dependencies.getTranslator())
        },
        ChangeEmailConfirmPresenter::class.java to Provider {
            ChangeEmailConfirmPresenter(dependencies.getNavigator(), settingsRepository, dependencies.getTranslator())
        },
        SuccessSettingsViewModel::class.java to Provider { SuccessSettingsViewModel() },
        ProfileViewModelBase::class.java to Provider { ProfileViewModelBase() },
        AboutViewModel::class.java to Provider {
            AboutViewModel("https://lender.example/", RevoApplication.BASE_URL, repository, dependencies.getNavigator(),
                MultiLanguageStringProvider(dependencies.getMultiLanguage()), preferences)
        },
        NavigatorViewModel::class.java to Provider { NavigatorViewModel(dependencies.getNavigator()) },
        SupportNavigatorViewModel::class.java to Provider { SupportNavigatorViewModel(dependencies.getNavigator()) },
        TouchIdViewModel::class.java to Provider { TouchIdViewModel(dependencies.getNavigator(), preferences) },
        PinCodeForBiometricViewModel::class.java to Provider { PinCodeForBiometricViewModel(dependencies.getNavigator(), settingsRepository) },
        LoanHistoryViewModel::class.java to Provider { LoanHistoryViewModel(dependencies.getNavigator()) },
        AdvancesViewModel::class.java to Provider {
            AdvancesViewModel(AdvanceUiMapper(), dependencies.getNavigator(), loanHistoryRepository)
        },
        LoanHistoryIncomesViewModel::class.java to Provider { LoanHistoryIncomesViewModel(IncomeUiMapper(), loanHistoryRepository) },
        PaymentsScheduleViewModel::class.java to Provider {
            PaymentsScheduleViewModel(BillingScheduleDataSource(app.network.authorizedApiClientProvider.get().create(BillingScheduleApi::class.java)))
        },
        BillingScheduleDetailsViewModel::class.java to Provider {
            val client = app.network.authorizedApiClientProvider.get()
            BillingScheduleDetailsViewModel(PaymentsScheduleRepositoryImpl(client.create(PaymentApi::class.java),
                client.create(DashboardApi::class.java), client.create(DocumentApi::class.java),
                BillingScheduleDataSource(client.create(BillingScheduleApi::class.java)), dependencies.getTranslator()))
        },
        PeldeRixRouter::class.java to Provider { PeldeRixRouter(dependencies.getNavigator()) },
        TokenAwareViewModel::class.java to Provider { TokenAwareViewModel(app.cryptoProvider) },
        PaymentsSchedulePeldeRixViewModel::class.java to Provider {
            val client = app.network.authorizedApiClientProvider.get()
            PaymentsSchedulePeldeRixViewModel(client.create(PaymentApi::class.java), PaymentsScheduleRepositoryImpl(client.create(PaymentApi::class.java),
                client.create(DashboardApi::class.java), client.create(DocumentApi::class.java),
                BillingScheduleDataSource(client.create(BillingScheduleApi::class.java)), dependencies.getTranslator()))
        },
        AdvanceDetailsViewModel::class.java to Provider {
            AdvanceDetailsViewModel(AdvanceDependencies(MelsaNoImpl(app.network.authorizedApiClientProvider.get().create(PaymentApi::class.java),
                ContextHolder(app), dependencies.getDatabase())), StringResources(app, dependencies.getTranslator(), dependencies.getMultiLanguage()),
                LocalizedContext(app, dependencies.getMultiLanguage()), dependencies.getNavigator(), dependencies.getMultiLanguage(), RevoApplication.BASE_URL)
        },
        ShiftDetailsViewModel::class.java to Provider {
            ShiftDetailsViewModel(ShiftServiceImpl(app.network.authorizedApiClientProvider.get().create(ShiftApi::class.java)))
        },
        DocumentsViewModel::class.java to Provider {
            DocumentsViewModel(DocumentsRepositoryImpl(app.network.authorizedApiClientProvider.get().create(DocumentsApi::class.java)))
        },
        PromoViewModel::class.java to Provider {
            PromoViewModel(dependencies.getNavigator(), ReferralCodeUseCase(ReferralCodeRepositoryImpl(
                app.network.authorizedApiClientProvider.get().create(ReferralCodesApi::class.java))))
        },
        FavouritesViewModel::class.java to Provider {
            val shopsApi = app.network.authorizedApiClientProvider.get().create(ShopsApi::class.java)
            val strings = dependencies.getTranslator()
            val shopsRepository = TraderRepositoryImpl(TraderNetworkMapper(app), StringResolverHolder(strings),
                VirtualCardRepositoryImpl(shopsApi), shopsApi, dependencies.getConfig(), strings)
            FavouritesViewModel(FavouritesRepositoryHolder(FavouritesRepository(TraderNetworkMapper(app), CategoriesMapper(app),
                shopsRepository, app.network.authorizedApiClientProvider.get().create(TraderApi::class.java))),
                dependencies.getConfig(), TraderItemsMapper(strings, TraderDomainMapper), dependencies.getNavigator(), strings)
        },
    ))

    fun injectProfile(target: ProfileFragment) {
        target.analyticsTracker = app.analyticsTracker
        target.navigationObservable = dependencies.getRouter()
        target.viewModelFactory = viewModelFactory
        target.sharedPreferences = preferences
        target.router = dependencies.getMultiLanguage()
        target.appVersion = app.packageManager.getPackageInfo(app.packageName, 0).versionName.orEmpty()
    }

    fun injectAbout(target: AboutFragment) {
        target.analyticsTracker = app.analyticsTracker
        target.navigationObservable = dependencies.getRouter()
        target.viewModelFactory = viewModelFactory
        target.multiLanguage = dependencies.getMultiLanguage()
        target.appVersion = app.packageManager.getPackageInfo(app.packageName, 0).versionName.orEmpty()
    }

    fun inject(target: LimitIncreaseFragment) {
        target.analyticsTracker = app.analyticsTracker
        target.navigationObservable = dependencies.getRouter()
    }

    fun injectSettings(target: SettingsFragment) {
        target.analyticsTracker = app.analyticsTracker
        target.navigationObservable = dependencies.getRouter()
        target.viewModelFactory = viewModelFactory
        target.multiLanguage = dependencies.getMultiLanguage()
    }

    fun injectChangePinCode(target: ChangePinCodeFragment) {
        target.analyticsTracker = app.analyticsTracker
        target.navigationObservable = dependencies.getRouter()
        target.viewModelFactory = viewModelFactory
    }

    fun injectChangePinCodeSuccess(target: SuccessChangePinCodeFragment) {
        target.analyticsTracker = app.analyticsTracker
        target.navigationObservable = dependencies.getRouter()
        target.viewModelFactory = viewModelFactory
    }

    fun injectChangePhone(target: ChangePhoneFragment) {
        target.analyticsTracker = app.analyticsTracker
        target.navigationObservable = dependencies.getRouter()
        target.viewModelFactory = viewModelFactory
        target.multiLanguage = dependencies.getMultiLanguage()
    }

    fun injectChangePhoneConfirmation(target: ChangePhoneConfirmationFragment) {
        target.analyticsTracker = app.analyticsTracker
        target.navigationObservable = dependencies.getRouter()
        target.viewModelFactory = viewModelFactory
        target.multiLanguage = dependencies.getMultiLanguage()
    }

    fun injectChangeEmail(target: ChangeEmailFragment) {
        target.analyticsTracker = app.analyticsTracker
        target.navigationObservable = dependencies.getRouter()
        target.viewModelFactory = viewModelFactory
    }

    fun injectChangeEmailConfirmation(target: ChangeEmailConfirmationFragment) {
        target.analyticsTracker = app.analyticsTracker
        target.navigationObservable = dependencies.getRouter()
        target.viewModelFactory = viewModelFactory
    }

    fun injectSuccessSettings(target: SuccessSettingsFragment) {
        target.analyticsTracker = app.analyticsTracker
        target.navigationObservable = dependencies.getRouter()
        target.viewModelFactory = viewModelFactory
    }

    fun injectCustomerCare(target: CustomerCareFragment) {
        target.analyticsTracker = app.analyticsTracker
        target.navigationObservable = dependencies.getRouter()
        target.viewModelFactory = viewModelFactory
    }

    fun injectSupport(target: SupportFragment) {
        target.analyticsTracker = app.analyticsTracker
        target.navigationObservable = dependencies.getRouter()
        target.viewModelFactory = viewModelFactory
        target.eventTracker = dependencies.getMultiLanguage()
        target.appType = dependencies.getLocalStorage()
    }

    fun injectNotificationsSettings(target: NotificationsSettingsFragment) {
        target.analyticsTracker = app.analyticsTracker
        target.navigationObservable = dependencies.getRouter()
        target.viewModelFactory = viewModelFactory
        target.multiLanguage = dependencies.getMultiLanguage()
    }

    fun injectTouchId(target: TouchIdFragment) {
        target.analyticsTracker = app.analyticsTracker
        target.navigationObservable = dependencies.getRouter()
        target.viewModelFactory = viewModelFactory
    }

    internal fun inject(target: PinCodeForBiometricFragment) {
        target.analyticsTracker = app.analyticsTracker
        target.navigationObservable = dependencies.getRouter()
        target.viewModelFactory = viewModelFactory
    }

    fun injectLoanHistory(target: LoanHistoryFragment) {
        target.analyticsTracker = app.analyticsTracker
        target.navigationObservable = dependencies.getRouter()
        target.viewModelFactory = viewModelFactory
    }

    internal fun injectLoanHistoryAdvances(target: LoanHistoryAdvancesFragment) {
        target.analyticsTracker = app.analyticsTracker
        target.viewModelFactory = viewModelFactory
        target.languageManager = dependencies.getMultiLanguage()
    }

    fun injectLoanHistoryIncomes(target: LoanHistoryIncomesFragment) {
        target.analyticsTracker = app.analyticsTracker
        target.viewModelFactory = viewModelFactory
        target.multiLanguage = dependencies.getMultiLanguage()
    }

    fun injectAdvanceDetails(target: AdvanceDetailsFragment) {
        target.analyticsTracker = app.analyticsTracker
        target.navigationObservable = dependencies.getRouter()
        target.viewModelFactory = viewModelFactory
        target.coordinator = AdvanceEffectHandler(target)
    }

    /** ProfileComponent's injectPeldeRixSuccess. */
    fun injectPeldeRixFromWallet(target: PeldeRixFromWalletSuccessFragment) {
        target.analyticsTracker = app.analyticsTracker
        target.navigationObservable = dependencies.getRouter()
        target.viewModelFactory = viewModelFactory
    }

    /** ProfileComponent's injectSheet. */
    fun inject(target: FavouritesFragment) {
        target.analyticsTracker = app.analyticsTracker
        target.navigationObservable = dependencies.getRouter()
        target.viewModelFactory = viewModelFactory
    }

    fun inject(target: PeldeBexInsuranceDialog) {
        target.viewModelFactory = viewModelFactory
    }

    fun inject(target: BillingScheduleDetailsDownloadDialog) {
        target.viewModelFactory = viewModelFactory
    }

    fun inject(target: SuncoChatErrorFragment) {
        target.analyticsTracker = app.analyticsTracker
        target.navigationObservable = dependencies.getRouter()
        target.viewModelFactory = viewModelFactory
    }

    fun inject(target: ShiftDetailsFragment) {
        target.analyticsTracker = app.analyticsTracker
        target.viewModelFactory = viewModelFactory
        target.eventTracker = dependencies.getMultiLanguage()
        target.router = dependencies.getNavigator()
    }

    fun injectPromoCode(target: PromoCodeFragment) {
        target.analyticsTracker = app.analyticsTracker
        target.navigationObservable = dependencies.getRouter()
        target.viewModelFactory = viewModelFactory
    }

    fun injectFaq(target: FaqFragment) {
        target.analyticsTracker = app.analyticsTracker
        target.navigationObservable = dependencies.getRouter()
        target.viewModelFactory = viewModelFactory
        target.multiLanguage = dependencies.getMultiLanguage()
    }

    fun injectDocuments(target: DocumentsFragment) {
        target.analyticsTracker = app.analyticsTracker
        target.navigationObservable = dependencies.getRouter()
        target.viewModelFactory = viewModelFactory
        target.navigator = dependencies.getNavigator()
        target.sessionStorage = app.cryptoProvider
    }

    fun injectPaymentsSchedule(target: PaymentsScheduleContainerFragment) {
        target.analyticsTracker = app.analyticsTracker
        target.navigationObservable = dependencies.getRouter()
        target.viewModelFactory = viewModelFactory
        target.multiLanguage = dependencies.getMultiLanguage()
    }

    fun injectPaymentsScheduleList(target: PaymentsScheduleFragment) {
        target.analyticsTracker = app.analyticsTracker
        target.navigationObservable = dependencies.getRouter()
        target.viewModelFactory = viewModelFactory
        target.multiLanguage = dependencies.getMultiLanguage()
    }

    fun injectPaymentsScheduleItem(target: PaymentsSchedulePeldeRixFragment) {
        target.analyticsTracker = app.analyticsTracker
        target.navigationObservable = dependencies.getRouter()
        target.viewModelFactory = viewModelFactory
        target.multiLanguage = dependencies.getMultiLanguage()
    }
}
