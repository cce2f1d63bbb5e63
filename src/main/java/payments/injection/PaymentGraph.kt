package payments.injection

import androidx.fragment.app.Fragment
import api.NotificationApi
import api.PaymentsApi
import app.dashboard2.PaymentDetailsUiMapper
import app.payments.domain.PaymentInteractorImpl
import app.common2.fragmentDependencies
import app.payments.CardInfoUiMapper
import app.payments.ReschedulePaymentUiMapper
import app.payments.mapping.BankCardMapper
import app.payments.mapping.DorviRaNetworkMapper
import app.payments.mapping.PaymentIntentMapper
import app.payments.mapping.WalletMapper
import app.ui.bridges.AppViewModelFactory
import app.dialog.additionalinfo.AdditionalInfoDialogFragment
import app.dialog.additionalinfo.AdditionalInfoDialogViewModel
import app.dialog.additionalinfo.ProtectDialog
import documents.DocumentPresenter
import documents.DocumentApi
import documents.DocumentRepositoryImpl
import documents.DocumentUseCase
import tormezo.ProtectDialogViewModel
import com.effective.payments.presentation.PaymentFragment
import com.effective.payments.presentation.PaymentStatusFragment
import com.effective.payments.presentation.PaymentStatusViewModel
import com.effective.payments.presentation.PaymentViewModel
import com.effective.payments.presentation.WebPaymentFragment
import com.effective.payments.presentation.WebPaymentViewModel
import com.effective.payments.presentation.jaltaRex.JaltaRexFragment
import jaltarex.JaltaRexViewModel
import app.payment.web.WebPaymentUseCase
import com.effective.payments.presentation.myCardsScreen.MyCardsFragment
import com.effective.payments.presentation.myCardsScreen.MyCardsViewModel
import com.effective.payments.presentation.reschedule.ReschedulePaymentFragment
import com.effective.payments.presentation.reschedule.RescheduleConfirmationBottomSheet
import app.payments.reschedule.RescheduleConfirmationViewModel
import app.payments.reschedule.RescheduleErrorViewModel
import app.payments.reschedule.ReschedulePaymentErrorViewModel
import com.effective.payments.presentation.reschedule.ReschedulePaymentErrorFragment
import com.effective.payments.presentation.reschedule.ReschedulePaymentSuccessFragment
import com.effective.payments.presentation.reschedule.ReschedulePaymentViewModel
import dependencies.AppDependencies
import app.payments.domain.B2pPaymentUseCase
import app.payments.addcard.AddCardHostViewModel
import com.effective.payments.presentation.addCardScreen.AddCardFragment
import com.effective.payments.presentation.addCardScreen.AddCardViewModel
import com.effective.payments.presentation.B2pPaymentFragment
import com.effective.payments.presentation.B2pViewModel
import com.effective.payments.presentation.b2pVerifyingScreen.B2pVerifyingFragment
import com.effective.payments.presentation.b2pVerifyingScreen.B2pVerifyingViewModel
import details.PaymentDetailsMapper
import injection.ContextHandlerFactory
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import payments.repository.NotificationServiceImpl
import payments.repository.PaymentRepositoryImpl
import payments.repository.PaymentScreenFlagsImpl
import ru.briverio.lorvarix.RevoApplication
import services.PaymentServicesMapper
import services.PaymentStatusMapper

/**
 * The payment screens' injector (the part of DaggerPaymentComponent the screens in the build use) until
 * DaggerPaymentComponent compiles: PaymentRepositoryImpl on the application's authorized client.
 */
class PaymentGraph(fragment: Fragment) {

    private val dependencies = @Suppress("UNCHECKED_CAST")
        fragment.fragmentDependencies()[AppDependencies::class.java as Class<Any>] as AppDependencies
    private val app = dependencies.getContext() as RevoApplication

    val repository = PaymentRepositoryImpl(
        app.network.authorizedApiClientProvider.get().create(PaymentsApi::class.java),
        PaymentServicesMapper(), PaymentDetailsMapper(), PaymentStatusMapper(), PaymentIntentMapper, BankCardMapper,
        WalletMapper(), DorviRaNetworkMapper(), ContextHandlerFactory.InstanceHolder.instance.get() as CoroutineScope,
    )

    private val notificationApi = app.network.authorizedApiClientProvider.get().create(NotificationApi::class.java)

    private val paymentInteractor = PaymentInteractorImpl(repository, PaymentScreenFlagsImpl(notificationApi),
        NotificationServiceImpl(notificationApi, dependencies.getTranslator()))

    private val viewModelFactory = AppViewModelFactory(mapOf(
        PaymentViewModel::class.java to Provider { PaymentViewModel(paymentInteractor, dependencies.getNavigator(),
            PaymentDetailsUiMapper(app, PaymentDetailsUiMapper.CurrencyProvider(dependencies.getMultiLanguage())),
            dependencies.getTranslator(), app.analyticsTracker) },
        MyCardsViewModel::class.java to Provider { MyCardsViewModel(dependencies.getNavigator(), repository, CardInfoUiMapper()) },
        ReschedulePaymentViewModel::class.java to Provider { ReschedulePaymentViewModel(dependencies.getNavigator(), repository,
            ReschedulePaymentUiMapper(), dependencies.getMultiLanguage()) },
        WebPaymentViewModel::class.java to Provider { WebPaymentViewModel(dependencies.getNavigator(),
            WebPaymentUseCase(repository, dependencies.getTranslator())) },
        RescheduleConfirmationViewModel::class.java to Provider { RescheduleConfirmationViewModel(dependencies.getNavigator(), repository,
            dependencies.getTranslator()) },
        JaltaRexViewModel::class.java to Provider { JaltaRexViewModel(WebPaymentUseCase(repository, dependencies.getTranslator()),
            app.analyticsTracker) },
        ReschedulePaymentErrorViewModel::class.java to Provider { ReschedulePaymentErrorViewModel().apply { navigator = dependencies.getNavigator() } },
        RescheduleErrorViewModel::class.java to Provider { RescheduleErrorViewModel().apply { navigator = dependencies.getNavigator() } },
        B2pViewModel::class.java to Provider { B2pViewModel(dependencies.getNavigator(),
            B2pPaymentUseCase(repository, dependencies.getTranslator()), repository, CardInfoUiMapper(), dependencies.getTranslator()) },
        B2pVerifyingViewModel::class.java to Provider { B2pVerifyingViewModel(dependencies.getNavigator()) },
        AddCardViewModel::class.java to Provider { AddCardViewModel(dependencies.getTranslator(), dependencies.getNavigator(),
            B2pPaymentUseCase(repository, dependencies.getTranslator())) },
        AddCardHostViewModel::class.java to Provider { AddCardHostViewModel(dependencies.getNavigator()) },
        ProtectDialogViewModel::class.java to Provider { ProtectDialogViewModel(DocumentUseCase(DocumentRepositoryImpl(
            app.network.authorizedApiClientProvider.get().create(DocumentApi::class.java)))) },
        AdditionalInfoDialogViewModel::class.java to Provider { AdditionalInfoDialogViewModel(paymentInteractor, DocumentPresenter(
            DocumentRepositoryImpl(app.network.authorizedApiClientProvider.get().create(DocumentApi::class.java)), dependencies.getTranslator())) },
    ))

    internal fun inject(target: PaymentFragment) {
        target.analyticsTracker = app.analyticsTracker
        target.navigationObservable = dependencies.getRouter()
        target.viewModelFactory = viewModelFactory
        target.router = dependencies.getNavigator()
    }

    internal fun inject(target: B2pPaymentFragment) {
        target.analyticsTracker = app.analyticsTracker
        target.navigationObservable = dependencies.getRouter()
        target.viewModelFactory = viewModelFactory
        target.multiLanguage = dependencies.getMultiLanguage()
    }

    internal fun inject(target: B2pVerifyingFragment) {
        target.analyticsTracker = app.analyticsTracker
        target.navigationObservable = dependencies.getRouter()
        target.viewModelFactory = viewModelFactory
    }

    internal fun inject(target: AddCardFragment) {
        target.analyticsTracker = app.analyticsTracker
        target.navigationObservable = dependencies.getRouter()
        target.viewModelFactory = viewModelFactory
    }

    internal fun inject(target: PaymentStatusFragment) {
        target.analyticsTracker = app.analyticsTracker
        target.navigationObservable = dependencies.getRouter()
        target.paymentStatusViewModel = PaymentStatusViewModel(repository, dependencies.getNavigator(), app.analyticsTracker)
    }

    internal fun inject(target: MyCardsFragment) {
        target.analyticsTracker = app.analyticsTracker
        target.navigationObservable = dependencies.getRouter()
        target.viewModelFactory = viewModelFactory
    }

    internal fun inject(target: ReschedulePaymentFragment) {
        target.analyticsTracker = app.analyticsTracker
        target.navigationObservable = dependencies.getRouter()
        target.viewModelFactory = viewModelFactory
    }

    internal fun inject(target: ReschedulePaymentErrorFragment) {
        target.analyticsTracker = app.analyticsTracker
        target.navigationObservable = dependencies.getRouter()
        target.viewModelFactory = viewModelFactory
    }

    internal fun inject(target: JaltaRexFragment) {
        target.analyticsTracker = app.analyticsTracker
        target.navigationObservable = dependencies.getRouter()
        target.viewModelFactory = viewModelFactory
        target.presenter = dependencies.getNavigator()
    }

    internal fun inject(target: WebPaymentFragment) {
        target.analyticsTracker = app.analyticsTracker
        target.navigationObservable = dependencies.getRouter()
        target.viewModelFactory = viewModelFactory
        target.localeManager = dependencies.getMultiLanguage()
    }

    internal fun inject(target: RescheduleConfirmationBottomSheet) {
        target.viewModelFactory = viewModelFactory
    }

    internal fun inject(target: ReschedulePaymentSuccessFragment) {
        target.analyticsTracker = app.analyticsTracker
        target.navigationObservable = dependencies.getRouter()
        target.viewModelFactory = viewModelFactory
    }

    internal fun inject(target: ProtectDialog) {
        target.viewModelFactory = viewModelFactory
    }

    internal fun inject(target: AdditionalInfoDialogFragment) {
        target.viewModelFactory = viewModelFactory
    }
}
