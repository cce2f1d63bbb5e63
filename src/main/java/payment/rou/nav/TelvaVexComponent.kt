package payment.rou.nav

import androidx.lifecycle.ViewModel
import app.flags.IntFlagProvider
import app.flags.SecondStringFlagProvider
import app.flags.StringFlagProvider
import app.navigation.Navigator
import app.payment.api.PaymentApi
import app.payment.reschedule.PresenterFactory
import app.payment.reschedule.ReschedulePaymentSuccessRouter
import app.payments.reschedule.ReschedulePaymentErrorViewModel
import app.reschedule.RouRescheduleConfirmationViewModel
import app.ui.bridges.AppViewModelFactory
import dorvira.service.ShiftApi
import dorvira.service.ShiftServiceImpl
import reschedule.RouReschedulePaymentViewModel
import ru.briverio.core.utils.MultiLanguageStringProvider
import dagger.internal.InstanceFactory
import javax.inject.Provider
import kotlinx.coroutines.MainScope
import mappers.PaymentStatusMapper
import payment.actions.OnlyWebViewTelvaVexViewModel
import payment.data.PaymentRepository
import payment.data.TelvaVexRepositoryImpl
import paymentcard2.PayCardViewModelFactory
import paymentdetails.PaymentDetailsResourcesProvider
import ru.briverio.paymentsrou.presentation.OnlyWebViewTelvaVexFragment
import ru.briverio.paymentsrou.presentation.PaymentWebViewDialogFragment
import ru.briverio.paymentsrou.presentation.TelvaVexFragment
import ru.briverio.paymentsrou.presentation.TelvaVexViewModel
import ru.briverio.paymentsrou.presentation.card.PayCardTelvaVexFragment
import ru.briverio.paymentsrou.presentation.card.PayCardTelvaVexViewModel
import ru.briverio.paymentsrou.presentation.card.TelvaVexStatusFragment
import ru.briverio.paymentsrou.presentation.card.TelvaVexStatusViewModel
import ru.briverio.paymentsrou.presentation.reschedule.RouReschedulePaymentFragment
import ru.briverio.paymentsrou.presentation.reschedule.bottomSheet.RouRescheduleConfirmationBottomSheet
import ru.briverio.paymentsrou.presentation.reschedule.error.RouReschedulePaymentErrorFragment
import ru.briverio.paymentsrou.presentation.reschedule.success.RouReschedulePaymentSuccessFragment
import telvavex.PaymentViewModelProvider
import telvavex.TelvaVexViewModelProvider

/**
 * The Romanian payment screens' injector (FactoryLambdaGroup kind 2), from the app's TelvaVexDependencies:
 * one repository on the dependencies' client, the view models through the first commit's providers.
 */
class TelvaVexComponent(private val dependencies: TelvaVexDependencies) : TelvaVexFragmentVisitor {

    /** The app's navigator, for the view-model providers (PresenterFactory takes it as a provider of Navigator). */
    class ProviderFactory(private val dependencies: TelvaVexDependencies) : dagger.internal.Provider<Navigator> {
        override fun get(): Navigator = dependencies.getNavigator()
    }

    /** The dependencies whose strings the card view model's provider reads. */
    class ResourceFactory(@JvmField val dependencies: TelvaVexDependencies)

    private val repository: dagger.internal.Provider<PaymentRepository> = InstanceFactory.create(
        TelvaVexRepositoryImpl(dependencies.mainRouter.create(PaymentApi::class.java), SecondStringFlagProvider(), StringFlagProvider(), MainScope(), IntFlagProvider(), PaymentStatusMapper())
    )

    private val navigatorProvider = ProviderFactory(dependencies)

    /** The reschedule screens' shift service: the offered shift (`requestShift`) and accepting it. */
    private val shiftService by lazy { ShiftServiceImpl(dependencies.mainRouter.create(ShiftApi::class.java)) }

    @Suppress("UNCHECKED_CAST")
    private val viewModelFactory = AppViewModelFactory(mapOf(
        TelvaVexViewModel::class.java to TelvaVexViewModelProvider(repository, PaymentDetailsResourcesProvider(dependencies), navigatorProvider) as Provider<ViewModel>,
        OnlyWebViewTelvaVexViewModel::class.java to PaymentViewModelProvider(repository, navigatorProvider) as Provider<ViewModel>,
        PayCardTelvaVexViewModel::class.java to PayCardViewModelFactory(repository, navigatorProvider, ResourceFactory(dependencies)) as Provider<ViewModel>,
        ReschedulePaymentSuccessRouter::class.java to PresenterFactory(navigatorProvider) as Provider<ViewModel>,
        RouReschedulePaymentViewModel::class.java to Provider<ViewModel> { RouReschedulePaymentViewModel(shiftService, dependencies.eventBus2) },
        RouRescheduleConfirmationViewModel::class.java to Provider<ViewModel> {
            RouRescheduleConfirmationViewModel(dependencies.getNavigator(), shiftService, MultiLanguageStringProvider(dependencies.getMultiLanguage()))
        },
        ReschedulePaymentErrorViewModel::class.java to Provider<ViewModel> { ReschedulePaymentErrorViewModel().also { it.navigator = dependencies.getNavigator() } },
    ))

    override fun visitTelvaVex(fragment: TelvaVexFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.multiLanguage = dependencies.getMultiLanguage()
        fragment.analyticsTracker = dependencies.analytics
        fragment.navigationObservable = dependencies.getRouter()
    }

    override fun visitOnlyWebViewTelvaVex(fragment: OnlyWebViewTelvaVexFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.analyticsTracker = dependencies.analytics
        fragment.navigationObservable = dependencies.getRouter()
    }

    override fun visitPaymentWebViewDialog(fragment: PaymentWebViewDialogFragment) {
        fragment.viewModelFactory = viewModelFactory
    }

    override fun visitPayCardPayment(fragment: PayCardTelvaVexFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.analyticsTracker = dependencies.analytics
        fragment.navigationObservable = dependencies.getRouter()
    }

    override fun visitTelvaVexStatus(fragment: TelvaVexStatusFragment) {
        fragment.paymentStatusViewModel = TelvaVexStatusViewModel(repository.get(), dependencies.getNavigator())
        fragment.analyticsTracker = dependencies.analytics
        fragment.navigationObservable = dependencies.getRouter()
    }

    override fun visitRouReschedulePayment(fragment: RouReschedulePaymentFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.injector = dependencies.getMultiLanguage()
        fragment.router = dependencies.getNavigator()
        fragment.analyticsTracker = dependencies.analytics
        fragment.navigationObservable = dependencies.getRouter()
    }

    override fun visitRouRescheduleConfirmation(fragment: RouRescheduleConfirmationBottomSheet) {
        fragment.viewModelFactory = viewModelFactory
    }

    override fun visitRouReschedulePaymentError(fragment: RouReschedulePaymentErrorFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.analyticsTracker = dependencies.analytics
        fragment.navigationObservable = dependencies.getRouter()
    }

    override fun visitRouReschedulePaymentSuccess(fragment: RouReschedulePaymentSuccessFragment) {
        fragment.viewModelFactory = viewModelFactory
        fragment.analyticsTracker = dependencies.analytics
        fragment.navigationObservable = dependencies.getRouter()
    }
}
