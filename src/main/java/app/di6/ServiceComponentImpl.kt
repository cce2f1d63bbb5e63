package app.di6

import app.gift.GiftEmptyStateSheet
import ru.briverio.service.gift.presentation.GiftPhoneAndEmailSuccessFragment
import ru.briverio.service.stretch.presentation.StretchNotAccessFragment
import ru.briverio.service.stretch.presentation.SuccessfulStretchFragment
import stretch.ui.EmptyScreenModel
import stretch.ui.StretchViewModelProvider
import stretch.ui.StretchOnboardingViewModel
import app.stretch.StretchRepositoryImpl
import ru.briverio.service.home.presentation.sms.SmsConfirmationFragment
import sms.confirmation.nav.SmsConfirmationViewModel
import payphone.confirm.nav.PayPhoneViewModel as SmsPayPhoneViewModel
import ru.briverio.service.phone.presentation.sms.SmsConfirmationPayPhoneFragment
import ru.briverio.service.limit.presentation.ValmeTroSuccessFragment
import valmetro.ValmeTroSuccessViewModel
import success.WebViewModel
import serviceerror.ServiceErrorViewModel
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneySuccessFragment
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyErrorFragment
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyFragment
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyCardFragment
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyViewModel
import ru.briverio.service.transferMoney.presentation.old.OldTransferViewModel
import ru.briverio.service.transferMoney.presentation.error.TransferMoneyErrorFragment
import app.transfer.error.TransferMoneyErrorViewModel
import ru.briverio.service.transferMoney.presentation.old.OldTransferContainerFragment
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneySmsFragment
import ru.briverio.service.transferMoney.presentation.old.MoneyTransferConfirmationBottomSheet
import app.referral.presentation.ReferralViewModel
import app.di.providers3.HomeUseCase
import app.di.providers3.HomeUtilsHolder
import app.tabs.HomeDetailsAdvanceFragment
import app.tabs.HomeDetailsAdvanceViewModel
import app.tabs.HomeDetailsHostFragment
import app.tabs.PaymentDetailsMapper
import app.tabs.DetailsFactory
import app.di.providers3.CompositeFactory
import app.di.providers3.ContextBoundFactory
import app.di.providers3.WrappingFactory
import app.home.di.LorvarixHomeViewModelFactory
import app.tabs.DetailsPresenterFactory
import app.navigation.Navigator
import ru.briverio.core.utils.StringProvider
import ru.briverio.service.home.presentation.details.HomeDetailsFragment
import ru.briverio.service.home.presentation.details.HomeDetailsViewModel
import app.di.providers3.ProviderMapper
import app.di.providers3.ServiceCategoryUseCase
import ru.briverio.service.home.data.ServiceCategoriesRepository
import ru.briverio.service.home.presentation.LorvarixHomeFragment
import ru.briverio.service.home.presentation.result.SuccessHomeDetailsFragment
import ru.briverio.service.home.presentation.LorvarixHomeViewModel
import ru.briverio.service.home.presentation.ProvidersFragment
import app.creditrating.nav.CreditRatingMapper
import creditrating.impl.CreditRatingRepositoryImp
import ru.briverio.service.creditRating.presentation.CreditRatingFragment
import ru.briverio.service.creditRating.presentation.CreditRatingViewModel
import ru.briverio.service.referal.presentation.ReferalFragment
import androidx.lifecycle.ViewModel
import app.ui.bridges.AppViewModelFactory
import api2.ProductApi
import dashboard.ServiceRepositoryHolder
import dashboard.ServiceRepositoryImpl
import javax.inject.Provider
import ru.briverio.service.main.presentation.ServicesFragment
import ru.briverio.service.main.presentation.ServicesViewModel2
import ru.briverio.service.gift.presentation.GiftLinkSuccessFragment
import ru.briverio.service.transferMoney.presentation.faq.TransferMoneyFaqFragment
import ru.briverio.service.transferMoney.presentation.success.TransferMoneySuccessFragment
import services.ServicesDomainMapper
import services.ServicesMapper
import app.loan2.ServiceCategoryMapper
import app.dashboard2.ValmeTroUiMapper
import com.github.terrakok.cicerone.Router
import repository.ServiceLimitRepository
import ru.briverio.service.limit.presentation.ValmeTroFragment
import ru.briverio.service.limit.presentation.ValmeTroErrorFragment
import valmetro.navigation.ValmeTroErrorViewModel
import ru.briverio.service.home.presentation.result.ErrorHomeDetailsFragment
import ru.briverio.service.limit.presentation.ValmeTroViewModel
import app.provider.jh.SuccessHomeDetailsViewModel
import app.provider.jh.ErrorHomeDetailsViewModel
import app.provider.jh.GroupRequestProvider
import app.provider.jh.RequestProvider
import app.provider.notify.RequisitesUseCase
import app.provider.notify.VirtualCardMapper
import app.otp2.OtpNetworkMapper
import app.provider.notify.VirtualCardUseCase
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardProgressFragment
import ru.briverio.service.virtualCard.presentation.VirtualCardMainFragment
import ru.briverio.service.virtualCard.presentation.VirtualCardErrorFragment
import ru.briverio.service.virtualCard.presentation.reissue.ReissueVirtualCardFragment
import ru.briverio.service.virtualCard.presentation.reissue.ReissueVirtualCardViewModel
import ru.briverio.service.virtualCard.presentation.conditions.ConditionsVirtualCardFragment
import ru.briverio.service.virtualCard.presentation.conditions.ConditionsVirtualCardViewModel
import ru.briverio.service.virtualCard.presentation.userAddress.CreateVirtualCardGetAddressFragment
import ru.briverio.service.virtualCard.presentation.userAddress.CreateVirtualCardGetAddressViewModel
import ru.briverio.service.virtualCard.presentation.userAddress.CreateVirtualCardGetZipCodeFragment
import ru.briverio.service.virtualCard.presentation.userAddress.CreateVirtualCardGetZipCodeViewModel
import ru.briverio.service.virtualCard.presentation.SetupVirtualCardFragment
import ru.briverio.service.virtualCard.presentation.ePin.ChangeEPinSuccessFragment
import ru.briverio.service.virtualCard.presentation.ePin.CreateVirtualCardSetEPinFragment
import ru.briverio.service.virtualCard.presentation.ePin.EPinViewModel
import ru.briverio.service.virtualCard.presentation.SetupVirtualCardViewModel
import ru.briverio.service.virtualCard.presentation.blockCard.BlockVirtualCardBottomSheet
import ru.briverio.service.virtualCard.presentation.blockCard.UnblockCardSuccessFragment
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardInfoFragment
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardFAQFragment
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardLoading
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel
import virtualcard.repository.VirtualCardRepositoryImpl
import documents.DocumentApi
import documents.DocumentRepositoryImpl
import documents.DocumentUseCase
import tormezo.CardProtectionDialog
import tormezo.InsuranceCardDialog
import tormezo.PeldeBexDialog
import documents2.DocumentsDialogFragment
import documents2.DocumentsDialogFragment2
import documents2.DocumentsViewModel
import tormezo.TormeZoUpdatedDialog
import tormezo.ProtectDialogViewModel
import app.giftcard.repository.GiftCardInteractor
import app.giftcard.repository.GiftCardRepositoryImpl
import ru.briverio.service.giftCard.presentation.GiftCardFragment
import ru.briverio.service.giftCard.presentation.GiftCardViewModel
import ru.briverio.service.giftCard.presentation.detail.catalog.CertCatalogDetailFragment
import ru.briverio.service.giftCard.presentation.detail.catalog.CertCatalogDetailViewModel
import ru.briverio.service.giftCard.presentation.result.CertBuyResultFragment
import certbuyresult.CertBuyViewModel
import ru.briverio.service.giftCard.presentation.docs.DocsInfoFragment
import ru.briverio.service.giftCard.presentation.docs.DocsInfoViewModel
import app.giftcard.mycertdetail.MyCertDetailViewModel
import ru.briverio.service.giftCard.presentation.detail.my.MyCertDetailFragment
import app.factory2.CertBuyStatusProvider
import ru.briverio.service.gift.presentation.GiftViewModel
import ru.briverio.service.gift.presentation.GiftConfirmationBottomSheet
import ru.briverio.service.gift.presentation.GiftFragment
import ru.briverio.service.gift.presentation.GiftLorvarixGalleryFragment
import ru.briverio.service.gift.presentation.GiftMessageFragment
import ru.briverio.service.gift.presentation.GiftSendingFragment
import gift.repository.GiftUseCase
import gift.repository.GiftApiRepository
import giftmodel.MoneyDetailsUiMapper
import factory.ServiceInfoMapper
import app.gift.MultiLanguageHolder
import app.gift.GiftMoneyDetailsFragment
import app.gift.GiftMoneyDetailsViewModel
import app.navigation5.MyPayPhoneViewModel2
import app.navigation5.MyPayPhoneViewModel
import app.phone.PhonePaymentFragment
import app.phone.PhonePaymentPresenter
import app.phone.PhoneProductFragment
import payphone.result.ErrorPayPhoneViewModel
import ru.briverio.service.phone.presentation.ExtendedPayPhoneFragment
import ru.briverio.service.phone.presentation.result.ErrorPayPhoneFragment
import app.payphone.advance.MyPayPhoneAdvanceFragment
import app.payphone.advance.PayPhoneAdvanceInteractor
import app.payphone.advance.PayPhoneFragment2
import app.product.ProductDetailsMapper
import app.product.ProductInfoMapper
import app.product.ProductUseCase
import app.transfer.product.ProductRepositoryImpl
import app.transfer.ui2.TransferMoneyDetailsViewModel
import ru.briverio.service.transferMoney.presentation.TransferContainerViewModel
import ru.briverio.service.transferMoney.presentation.TransferContainerFragment
import app.transfer.ui.AttachmentGroupConsumer
import app.transfer.ui.TransferMoneyCardFragment
import app.transfer.ui2.TransferMoneyDetailsFragment
import ru.briverio.service.stretch.presentation.StretchOnboardingFragment
import phone.PayPhoneRepository
import phone.PayPhoneUseCase
import phone.PhoneDetailsMapper
import phone.ServiceInfoMapper as PhoneServiceInfoMapper
import ru.briverio.service.phone.presentation.MyPayPhoneFragment
import ru.briverio.service.phone.presentation.result.SuccessConfirmationPayPhoneFragment
import payphone.result.PayPhoneResultViewModel

/**
 * The services screens' component, built from the dependencies the application provides
 * (ServiceScreenDependencies). It injects the screens of ServiceScreenInjector that are in the build.
 */
class ServiceComponentImpl(private val dependencies: ServiceScreenDependencies) {

    private val productApi = dependencies.getAppConfig().create(ProductApi::class.java)

    private val serviceRepository = ServiceRepositoryImpl(ServicesDomainMapper(), productApi)

    private val payPhoneUseCase by lazy { PayPhoneUseCase(PayPhoneRepository(productApi), dependencies.getTranslator()) }

    private val productUseCase by lazy {
        ProductUseCase(ProductRepositoryImpl(productApi, ProductDetailsMapper(dependencies.getContext(), dependencies.getMultiLanguage()),
            dependencies.getDatabase(), ProductInfoMapper))
    }

    /** One home repository for the details screens: it holds the home product request they fill in. */
    private val homeUseCase by lazy {
        CompositeFactory(dagger.internal.Provider { categoriesRepository() }, ResourcesProvider(dependencies)).get() as HomeUseCase
    }

    /** The home categories' repository, its mapper built by the component's `ContextBoundFactory`. */
    private fun categoriesRepository() =
        ServiceCategoriesRepository(productApi, ContextBoundFactory(ContextProvider(dependencies)).get() as ProviderMapper)

    private val virtualCardRepository by lazy { VirtualCardRepositoryImpl(productApi, VirtualCardMapper(dependencies.getTranslator()), OtpNetworkMapper()) }

    /** The container of the open transfer (its graph's view model): the card page takes the product it holds. */
    private var transferContainer: TransferContainerViewModel? = null

    @Suppress("UNCHECKED_CAST")
    private val viewModelFactory = AppViewModelFactory(
        mapOf(
            ServicesViewModel2::class.java to Provider {
                ServicesViewModel2(
                    ServiceRepositoryHolder(serviceRepository), ServicesMapper(ServiceCategoryMapper),
                    dependencies.getNavigator(), dependencies.getMultiLanguage(), dependencies.getSharedPreferences()
                )
            } as Provider<ViewModel>,
            ru.briverio.service.main.presentation.ServicesViewModel::class.java to Provider {
                ru.briverio.service.main.presentation.ServicesViewModel(
                    ServiceRepositoryHolder(serviceRepository), dependencies.getNavigator(), ServicesMapper(ServiceCategoryMapper),
                    dependencies.getMessaging(), dependencies.getTranslator()
                )
            } as Provider<ViewModel>,
            ValmeTroViewModel::class.java to Provider {
                ValmeTroViewModel(
                    dependencies.getSharedPreferences(), ServiceLimitRepository(productApi), ValmeTroUiMapper(),
                    dependencies.getNavigator()
                )
            } as Provider<ViewModel>,
            CreateVirtualCardViewModel::class.java to Provider {
                CreateVirtualCardViewModel(
                    dependencies.getNavigator(), VirtualCardUseCase(virtualCardRepository, dependencies.getLocalStorage()),
                    dependencies.getTranslator(), dependencies.getDatabase(), RequisitesUseCase(virtualCardRepository),
                    dependencies.getAnalyticsTracker(), dependencies.getSessionStorage(), dependencies.getLocalStorage()
                )
            } as Provider<ViewModel>,
            SetupVirtualCardViewModel::class.java to Provider {
                SetupVirtualCardViewModel(dependencies.getNavigator(), VirtualCardUseCase(virtualCardRepository, dependencies.getLocalStorage()))
            } as Provider<ViewModel>,
            ReissueVirtualCardViewModel::class.java to Provider { ReissueVirtualCardViewModel() } as Provider<ViewModel>,
            ConditionsVirtualCardViewModel::class.java to Provider {
                ConditionsVirtualCardViewModel(
                    dependencies.getAppConfig().baseUrl().toString(), VirtualCardUseCase(virtualCardRepository, dependencies.getLocalStorage()),
                    dependencies.getNavigator(), dependencies.getTranslator()
                )
            } as Provider<ViewModel>,
            CreateVirtualCardGetAddressViewModel::class.java to Provider {
                CreateVirtualCardGetAddressViewModel(dependencies.getNavigator(), VirtualCardUseCase(virtualCardRepository, dependencies.getLocalStorage()))
            } as Provider<ViewModel>,
            CreateVirtualCardGetZipCodeViewModel::class.java to Provider {
                CreateVirtualCardGetZipCodeViewModel(VirtualCardUseCase(virtualCardRepository, dependencies.getLocalStorage()))
            } as Provider<ViewModel>,
            EPinViewModel::class.java to Provider {
                EPinViewModel(dependencies.getNavigator(), VirtualCardUseCase(virtualCardRepository, dependencies.getLocalStorage()))
            } as Provider<ViewModel>,
            CreditRatingViewModel::class.java to Provider {
                CreditRatingViewModel(
                    dependencies.getNavigator(), CreditRatingRepositoryImp(productApi, CreditRatingMapper()),
                    dependencies.getSharedPreferences()
                )
            } as Provider<ViewModel>,
            DocumentsViewModel::class.java to Provider {
                DocumentsViewModel(DocumentUseCase(DocumentRepositoryImpl(dependencies.getAppConfig().create(DocumentApi::class.java))))
            } as Provider<ViewModel>,
            ProtectDialogViewModel::class.java to Provider {
                ProtectDialogViewModel(DocumentUseCase(DocumentRepositoryImpl(dependencies.getAppConfig().create(DocumentApi::class.java))))
            } as Provider<ViewModel>,
            GiftCardViewModel::class.java to Provider {
                GiftCardViewModel(GiftCardInteractor(GiftCardRepositoryImpl(productApi)))
            } as Provider<ViewModel>,
            CertCatalogDetailViewModel::class.java to Provider {
                CertCatalogDetailViewModel(GiftCardInteractor(GiftCardRepositoryImpl(productApi)), CertBuyStatusProvider.InstanceHolder.INSTANCE.get(), dependencies.getTranslator())
                    .also { it.navigator = dependencies.getNavigator() }
            } as Provider<ViewModel>,
            MyCertDetailViewModel::class.java to Provider {
                MyCertDetailViewModel(GiftCardInteractor(GiftCardRepositoryImpl(productApi)), dependencies.getNavigator())
            } as Provider<ViewModel>,
            DocsInfoViewModel::class.java to Provider {
                DocsInfoViewModel(DocumentRepositoryImpl(dependencies.getAppConfig().create(DocumentApi::class.java)))
            } as Provider<ViewModel>,
            CertBuyViewModel::class.java to Provider {
                CertBuyViewModel().also { it.navigator = dependencies.getNavigator() }
            } as Provider<ViewModel>,
            LorvarixHomeViewModel::class.java to LorvarixHomeViewModelFactory(
                PreferencesProvider(dependencies), WrappingFactory(dagger.internal.Provider { categoriesRepository() }),
                ProfileProvider(dependencies)
            ) as Provider<ViewModel>,
            HomeDetailsViewModel::class.java to DetailsFactory(
                ProfileProvider(dependencies), ResourcesProvider(dependencies),
                dagger.internal.Provider { homeUseCase }, dagger.internal.Provider { HomeUtilsHolder() }
            ) as Provider<ViewModel>,
            HomeDetailsAdvanceViewModel::class.java to DetailsPresenterFactory(
                ProfileProvider(dependencies), ResourcesProvider(dependencies), dagger.internal.Provider { homeUseCase },
                dagger.internal.Provider { phone.ServiceInfoMapper }, dagger.internal.Provider { PaymentDetailsMapper() }
            ) as Provider<ViewModel>,
            GiftViewModel::class.java to Provider {
                GiftViewModel(
                    dependencies.getNavigator(), dependencies.getSharedPreferences(), GiftUseCase(GiftApiRepository(productApi)),
                    MoneyDetailsUiMapper(), ServiceInfoMapper, MultiLanguageHolder(dependencies.getMultiLanguage()),
                    dependencies.getMultiLanguage(), dependencies.getAnalyticsTracker(), dependencies.getConfig()
                )
            } as Provider<ViewModel>,
            GiftMoneyDetailsViewModel::class.java to Provider {
                GiftMoneyDetailsViewModel(
                    dependencies.getNavigator(), GiftUseCase(GiftApiRepository(productApi)), MoneyDetailsUiMapper(), ServiceInfoMapper,
                    dependencies.getTranslator()
                )
            } as Provider<ViewModel>,
            MyPayPhoneViewModel2::class.java to Provider {
                MyPayPhoneViewModel2(
                    dependencies.getSharedPreferences(), payPhoneUseCase, productUseCase, dependencies.getConfig(),
                    dependencies.getNavigator(), dependencies.getMultiLanguage()
                )
            } as Provider<ViewModel>,
            MyPayPhoneViewModel::class.java to Provider {
                MyPayPhoneViewModel(dependencies.getSharedPreferences(), payPhoneUseCase, dependencies.getNavigator())
            } as Provider<ViewModel>,
            ru.briverio.service.phone.presentation.details.PayPhoneViewModel::class.java to Provider {
                ru.briverio.service.phone.presentation.details.PayPhoneViewModel(
                    dependencies.getNavigator(), payPhoneUseCase, dependencies.getTranslator(), HomeUtilsHolder()
                )
            } as Provider<ViewModel>,
            PhonePaymentPresenter::class.java to Provider {
                PhonePaymentPresenter(dependencies.getNavigator(), payPhoneUseCase, PhoneDetailsMapper, PhoneServiceInfoMapper, dependencies.getTranslator())
            } as Provider<ViewModel>,
            ValmeTroErrorViewModel::class.java to Provider {
                ValmeTroErrorViewModel().also { it.navigator = dependencies.getNavigator() }
            } as Provider<ViewModel>,
            ErrorPayPhoneViewModel::class.java to Provider {
                ErrorPayPhoneViewModel().also { it.navigator = dependencies.getNavigator() }
            } as Provider<ViewModel>,
            PayPhoneAdvanceInteractor::class.java to Provider {
                PayPhoneAdvanceInteractor(dependencies.getNavigator(), payPhoneUseCase, PhoneDetailsMapper, PhoneServiceInfoMapper, dependencies.getTranslator())
            } as Provider<ViewModel>,
            TransferMoneyDetailsViewModel::class.java to Provider {
                TransferMoneyDetailsViewModel(
                    dependencies.getNavigator(), productUseCase, dependencies.getSharedPreferences(),
                    ProductDetailsMapper(dependencies.getContext(), dependencies.getMultiLanguage()), ProductInfoMapper,
                    dependencies.getTranslator(), dependencies.getMultiLanguage(), dependencies.getAnalyticsTracker()
                )
            } as Provider<ViewModel>,
            OldTransferMoneyViewModel::class.java to app.lambdas.OldTransferViewModelFactory(
                NavigatorProvider(dependencies), ResourceProvider(dependencies),
                app.product.ProductUseCaseProvider(dagger.internal.Provider { productUseCase.repository }, 0),
                dagger.internal.Provider { ProductInfoMapper }, UserProfileStoreProvider(dependencies), LocaleManagerProvider(dependencies)
            ) as Provider<ViewModel>,
            app.lambdas.MoneyTransferConfirmationViewModel::class.java to app.lambdas.TransferStateFactory(
                app.product.ProductUseCaseProvider(dagger.internal.Provider { productUseCase.repository }, 0),
                NavigatorProvider(dependencies), ResourceProvider(dependencies), LocaleManagerProvider(dependencies)
            ) as Provider<ViewModel>,
            TransferMoneyErrorViewModel::class.java to Provider {
                TransferMoneyErrorViewModel(dependencies.getNavigator())
            } as Provider<ViewModel>,
            OldTransferViewModel::class.java to Provider {
                OldTransferViewModel(dependencies.getNavigator(), dependencies.getMultiLanguage())
            } as Provider<ViewModel>,
            TransferContainerViewModel::class.java to Provider {
                TransferContainerViewModel(dependencies.getNavigator(), productUseCase)
                    .also { transferContainer = it }
            } as Provider<ViewModel>,
            AttachmentGroupConsumer::class.java to Provider {
                AttachmentGroupConsumer(
                    productUseCase, dependencies.getNavigator(), dependencies.getTranslator(), dependencies.getMultiLanguage(),
                    transferContainer
                )
            } as Provider<ViewModel>,
            PayPhoneResultViewModel::class.java to Provider {
                PayPhoneResultViewModel().also { it.navigator = dependencies.getNavigator() }
            } as Provider<ViewModel>,
            SmsConfirmationViewModel::class.java to Provider {
                SmsConfirmationViewModel(
                    dependencies.getNavigator(), dependencies.getTranslator(), homeUseCase, dependencies.getAnalyticsTracker(),
                    dependencies.getMultiLanguage(), dependencies.getConfig()
                )
            } as Provider<ViewModel>,
            WebViewModel::class.java to Provider {
                WebViewModel().also { it.navigator = dependencies.getNavigator() }
            },
            ServiceErrorViewModel::class.java to Provider {
                ServiceErrorViewModel().also { it.navigator = dependencies.getNavigator() }
            },
            ValmeTroSuccessViewModel::class.java to Provider {
                ValmeTroSuccessViewModel().also { it.navigator = dependencies.getNavigator() }
            } as Provider<ViewModel>,
            SmsPayPhoneViewModel::class.java to Provider {
                SmsPayPhoneViewModel(
                    dependencies.getNavigator(), dependencies.getTranslator(), payPhoneUseCase, dependencies.getConfig(),
                    dependencies.getMultiLanguage()
                )
            } as Provider<ViewModel>,
            SuccessHomeDetailsViewModel::class.java to GroupRequestProvider(ProfileProvider(dependencies)) as Provider<ViewModel>,
            ErrorHomeDetailsViewModel::class.java to RequestProvider(ProfileProvider(dependencies)) as Provider<ViewModel>,
            GiftEmptyStateSheet::class.java to Provider {
                GiftEmptyStateSheet().also { it.navigator = dependencies.getNavigator() }
            } as Provider<ViewModel>,
            EmptyScreenModel::class.java to StretchViewModelProvider(NavigatorProvider(dependencies)) as Provider<ViewModel>,
            StretchOnboardingViewModel::class.java to Provider {
                StretchOnboardingViewModel(stretch.StretchRepository(StretchRepositoryImpl(productApi)), dependencies.getSharedPreferences())
                    .also { it.navigator = dependencies.getNavigator() }
            } as Provider<ViewModel>,
            stretch.ui.StretchViewModel::class.java to Provider {
                stretch.ui.StretchViewModel(stretch.StretchRepository(StretchRepositoryImpl(productApi)), dependencies.getDatabase())
                    .also { it.navigator = dependencies.getNavigator() }
            } as Provider<ViewModel>,
            ReferralViewModel::class.java to Provider {
                ReferralViewModel(dependencies.getNavigator(), dependencies.getReferralUseCase(), dependencies.getTranslator())
            } as Provider<ViewModel>
        )
    )

    fun injectServices(target: ServicesFragment) {
        target.viewModelFactory = viewModelFactory
        target.deepLinkHandler = dependencies.getMessaging()
        target.preferences = dependencies.getSharedPreferences()
        target.multiLanguage = dependencies.getMultiLanguage()
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: ValmeTroFragment) {
        target.viewModelFactory = viewModelFactory
        target.router = Router()
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: CreditRatingFragment) {
        target.viewModelFactory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: ReferalFragment) {
        target.viewModelFactory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: MyPayPhoneFragment) {
        target.viewModelFactory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun injectPayPhone(target: PayPhoneFragment2) {
        target.viewModelFactory = viewModelFactory
        target.multiLanguage = dependencies.getMultiLanguage()
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun injectAdvance(target: MyPayPhoneAdvanceFragment) {
        target.viewModelFactory = viewModelFactory
        target.multiLanguage = dependencies.getMultiLanguage()
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    internal fun inject(target: ExtendedPayPhoneFragment) {
        target.viewModelFactory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun injectPhoneProductFragment(target: PhoneProductFragment) {
        target.viewModelFactory = viewModelFactory
        target.multiLanguage = dependencies.getMultiLanguage()
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: ru.briverio.service.phone.presentation.details.PayPhoneDetailsFragment) {
        target.viewModelFactory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: app.payphone.PayPhoneDetailsPage) {
        target.viewModelFactory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: app.payphone.PayPhoneAdvanceFragment) {
        target.viewModelFactory = viewModelFactory
        target.multiLanguage = dependencies.getMultiLanguage()
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun injectPhonePaymentFragment(target: PhonePaymentFragment) {
        target.viewModelFactory = viewModelFactory
        target.multiLanguage = dependencies.getMultiLanguage()
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun injectErrorHomeDetails(target: ErrorHomeDetailsFragment) {
        target.viewModelFactory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: ValmeTroErrorFragment) {
        target.viewModelFactory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: ErrorPayPhoneFragment) {
        target.viewModelFactory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: SuccessConfirmationPayPhoneFragment) {
        target.viewModelFactory = viewModelFactory
        target.multiLanguage = dependencies.getMultiLanguage()
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: TransferContainerFragment) {
        target.viewModelFactory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: TransferMoneyDetailsFragment) {
        target.viewModelFactory = viewModelFactory
        target.appType = dependencies.getLocalStorage()
        target.multiLanguage = dependencies.getMultiLanguage()
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: TransferMoneyCardFragment) {
        target.viewModelFactory = viewModelFactory
        target.multiLanguage = dependencies.getMultiLanguage()
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: StretchOnboardingFragment) {
        target.factory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun injectTransferMoneyFaq(target: TransferMoneyFaqFragment) {
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun injectTransferMoneySuccess(target: TransferMoneySuccessFragment) {
        target.viewModelFactory = viewModelFactory
        target.navigator = dependencies.getNavigator()
        target.multiLanguage = dependencies.getMultiLanguage()
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    internal fun inject(target: LorvarixHomeFragment) {
        target.viewModelFactory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    internal fun inject(target: ProvidersFragment) {
        target.viewModelFactory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun injectHomeDetails(target: HomeDetailsFragment) {
        target.viewModelFactory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: HomeDetailsHostFragment) {
        target.viewModelFactory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun injectSuccessHomeDetails(target: SuccessHomeDetailsFragment) {
        target.viewModelFactory = viewModelFactory
        target.multiLanguage = dependencies.getMultiLanguage()
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: SmsConfirmationFragment) {
        target.viewModelFactory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: OldTransferMoneySuccessFragment) {
        target.viewModelFactory = viewModelFactory
        target.multiLanguage = dependencies.getMultiLanguage()
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: OldTransferMoneyFragment) {
        target.viewModelFactory = viewModelFactory
        target.multiLanguage = dependencies.getMultiLanguage()
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: OldTransferMoneyCardFragment) {
        target.viewModelFactory = viewModelFactory
        target.multiLanguage = dependencies.getMultiLanguage()
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: TransferMoneyErrorFragment) {
        target.viewModelFactory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: OldTransferContainerFragment) {
        target.viewModelFactory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
    }

    fun inject(target: OldTransferMoneySmsFragment) {
        target.viewModelFactory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: MoneyTransferConfirmationBottomSheet) {
        target.viewModelFactory = viewModelFactory
    }

    fun inject(target: OldTransferMoneyErrorFragment) {
        target.viewModelFactory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: ValmeTroSuccessFragment) {
        target.viewModelFactory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: SmsConfirmationPayPhoneFragment) {
        target.viewModelFactory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: HomeDetailsAdvanceFragment) {
        target.viewModelFactory = viewModelFactory
        target.multiLanguage = dependencies.getMultiLanguage()
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    internal fun inject(target: CreateVirtualCardProgressFragment) {
        target.viewModelFactory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: CreateVirtualCardInfoFragment) {
        target.viewModelFactory = viewModelFactory
        target.multiLanguage = dependencies.getMultiLanguage()
        target.appType = dependencies.getLocalStorage()
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    internal fun inject(target: CreateVirtualCardFAQFragment) {
        target.viewModelFactory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    internal fun inject(target: CreateVirtualCardLoading) {
        target.viewModelFactory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: BlockVirtualCardBottomSheet) {
        target.viewModelFactory = viewModelFactory
    }

    internal fun inject(target: SetupVirtualCardFragment) {
        target.viewModelFactory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: CreateVirtualCardSetEPinFragment) {
        target.viewModelFactory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: ChangeEPinSuccessFragment) {
        target.viewModelFactory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: ReissueVirtualCardFragment) {
        target.viewModelFactory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: UnblockCardSuccessFragment) {
        target.viewModelFactory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: CreateVirtualCardGetAddressFragment) {
        target.viewModelFactory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: CreateVirtualCardGetZipCodeFragment) {
        target.viewModelFactory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: VirtualCardErrorFragment) {
        target.viewModelFactory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: ConditionsVirtualCardFragment) {
        target.viewModelFactory = viewModelFactory
        target.multiLanguage = dependencies.getMultiLanguage()
        target.appType = dependencies.getLocalStorage()
        target.documentUrlResolver = dependencies.getDatabase()
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: VirtualCardMainFragment) {
        target.viewModelFactory = viewModelFactory
        target.multiLanguage = dependencies.getMultiLanguage()
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: GiftCardFragment) {
        target.viewModelFactory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: CertCatalogDetailFragment) {
        target.viewModelFactory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: DocsInfoFragment) {
        target.viewModelFactory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
    }

    fun inject(target: CertBuyResultFragment) {
        target.viewModelFactory = viewModelFactory
        target.jsonConverterFactory = CertBuyStatusProvider.InstanceHolder.INSTANCE.get()
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: MyCertDetailFragment) {
        target.viewModelFactory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: GiftPhoneAndEmailSuccessFragment) {
        target.viewModelFactory = viewModelFactory
        target.multiLanguage = dependencies.getMultiLanguage()
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun injectGiftLinkSuccess(target: GiftLinkSuccessFragment) {
        target.viewModelFactory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: ru.briverio.service.stretch.presentation.StretchFragment) {
        target.factory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: ru.briverio.service.stretch.presentation.StretchDocsInfoFragment) {
        target.analyticsTracker = dependencies.getAnalyticsTracker()
    }

    fun inject(target: ru.briverio.service.termsDialog.TermsOfUseDialogFragment) {
        target.viewModelFactory = viewModelFactory
    }

    fun inject(target: ru.briverio.service.main.presentation.ServicesDeeplinkScoringFragment) {
        target.viewModelFactory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: ru.briverio.service.phone.presentation.PayPhoneFragment) {
        target.viewModelFactory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: StretchNotAccessFragment) {
        target.factory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: SuccessfulStretchFragment) {
        target.factory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: GiftFragment) {
        target.viewModelFactory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: GiftLorvarixGalleryFragment) {
        target.viewModelFactory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: GiftMessageFragment) {
        target.viewModelFactory = viewModelFactory
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: GiftSendingFragment) {
        target.viewModelFactory = viewModelFactory
        target.multiLanguage = dependencies.getMultiLanguage()
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: GiftMoneyDetailsFragment) {
        target.viewModelFactory = viewModelFactory
        target.multiLanguage = dependencies.getMultiLanguage()
        target.analyticsTracker = dependencies.getAnalyticsTracker()
        target.navigationObservable = dependencies.getRouter()
    }

    fun inject(target: GiftConfirmationBottomSheet) {
        target.viewModelFactory = viewModelFactory
    }

    fun inject(target: CardProtectionDialog) {
        target.viewModelFactory = viewModelFactory
    }

    fun inject(target: InsuranceCardDialog) {
        target.viewModelFactory = viewModelFactory
    }

    fun inject(target: DocumentsDialogFragment) {
        target.viewModelFactory = viewModelFactory
    }

    fun inject(target: DocumentsDialogFragment2) {
        target.viewModelFactory = viewModelFactory
    }

    fun inject(target: PeldeBexDialog) {
        target.viewModelFactory = viewModelFactory
    }

    fun inject(target: TormeZoUpdatedDialog) {
        target.viewModelFactory = viewModelFactory
    }

    fun inject(target: ru.briverio.service.creditRating.presentation.dialog.CreditRatingConfirmDialog) {
        target.viewModelFactory = viewModelFactory
    }

    /** The navigator of the dependencies, as the component's factories take it (`app/tabs/DetailsFactory`...). */
    class ProfileProvider(private val dependencies: ServiceScreenDependencies) : dagger.internal.Provider<Navigator> {
        override fun get(): Navigator = dependencies.getNavigator()
    }

    /** The navigator of the dependencies, under the name other factories take it by (`stretch/ui/StretchViewModelProvider`...). */
    class NavigatorProvider(private val dependencies: ServiceScreenDependencies) : dagger.internal.Provider<Navigator> {
        override fun get(): Navigator = dependencies.getNavigator()
    }

    /** The strings of the dependencies, as the component's factories take them. */
    class ResourcesProvider(private val dependencies: ServiceScreenDependencies) : dagger.internal.Provider<StringProvider> {
        override fun get(): StringProvider = dependencies.getTranslator()
    }

    /** The strings, the profile store and the language of the dependencies, as the old transfer flow's factory takes them (`app/lambdas/OldTransferViewModelFactory`). */
    class ResourceProvider(private val dependencies: ServiceScreenDependencies) : dagger.internal.Provider<StringProvider> {
        override fun get(): StringProvider = dependencies.getTranslator()
    }

    class UserProfileStoreProvider(private val dependencies: ServiceScreenDependencies) : dagger.internal.Provider<app.loan2.UserProfileStore> {
        override fun get(): app.loan2.UserProfileStore = dependencies.getConfig()
    }

    class LocaleManagerProvider(private val dependencies: ServiceScreenDependencies) : dagger.internal.Provider<core.storage.LocaleManager> {
        override fun get(): core.storage.LocaleManager = dependencies.getMultiLanguage()
    }

    /** The preferences of the dependencies, as the component's factories take them. */
    class PreferencesProvider(private val dependencies: ServiceScreenDependencies) :
        dagger.internal.Provider<android.content.SharedPreferences> {
        override fun get(): android.content.SharedPreferences = dependencies.getSharedPreferences()
    }

    /** The market (AppType) of the dependencies, as the virtual card's use-case factory (`app/provider/notify/ClientProvider`) takes it. */
    class CryptoProvider(private val dependencies: ServiceScreenDependencies) : dagger.internal.Provider<app.config.AppType> {
        override fun get(): app.config.AppType = dependencies.getLocalStorage()
    }

    /** The application context of the dependencies, as the component's factories take it. */
    class ContextProvider(private val dependencies: ServiceScreenDependencies) : dagger.internal.Provider<android.content.Context> {
        override fun get(): android.content.Context = dependencies.getContext()
    }
}
