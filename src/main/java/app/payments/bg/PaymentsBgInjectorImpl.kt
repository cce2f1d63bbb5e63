package app.payments.bg

import app.di.context2.LocalizedContextHolder
import app.nav.paymentstatus.LoadingViewHider
import app.nav.paymentstatus.LorvaLioWebViewViewModel
import app.ui.bridges.AppViewModelFactory
import javax.inject.Provider
import kotlinx.coroutines.MainScope
import lorvalio.repository.LorvaLioRepository
import lorvalio.repository.ProcessorFactory
import paymentstatus.ViewModelFactory
import payments.api.PaymentsApi
import ru.briverio.paymentsbg.presentation.LorvaLioFragment
import ru.briverio.paymentsbg.presentation.LorvaLioViewModel
import ru.briverio.paymentsbg.presentation.LorvaLioWebViewFragment
import ru.briverio.paymentsbg.presentation.PaymentStatusBgFragment

/**
 * The Bulgarian payment screens' injector (J7), built by PaymentsBgComponentFactory from the app's
 * PaymentsBgScreenDependencies, as LorvaLioComponent wires them: one repository on the dependencies'
 * client for the page and its web view. Its scope is the main one: the repository's billing-shift
 * answer goes to a flow without replay, which the page subscribes to on the main thread first.
 */
internal class PaymentsBgInjectorImpl(private val dependencies: PaymentsBgScreenDependencies) : PaymentsBgInjector {

    private val repository = ProcessorFactory({ dependencies.router3.create(PaymentsApi::class.java) },
        { MainScope() }).get() as LorvaLioRepository

    private val viewModelFactory = AppViewModelFactory(mapOf(
        LorvaLioViewModel::class.java to Provider {
            LorvaLioViewModel(repository, LocalizedContextHolder(dependencies.getContext(), dependencies.getMultiLanguage()), dependencies.getNavigator())
        },
        LorvaLioWebViewViewModel::class.java to Provider { LorvaLioWebViewViewModel(dependencies.getNavigator(), repository) },
    ))

    override fun injectLorvaLio(screen: LorvaLioFragment) {
        screen.analyticsTracker = dependencies.getImageLoader()
        screen.navigationObservable = dependencies.getRouter()
        screen.viewModelFactory = viewModelFactory
        screen.navigator = dependencies.getNavigator()
        screen.dispatcher = LoadingViewHider()
    }

    override fun injectPaymentStatusBg(screen: PaymentStatusBgFragment) {
        screen.navigationObservable = dependencies.getRouter()
        screen.analyticsTracker = dependencies.getImageLoader()
        screen.viewModelFactory = ViewModelFactory(dependencies.getNavigator())
    }

    override fun injectLorvaLioWebView(screen: LorvaLioWebViewFragment) {
        screen.analyticsTracker = dependencies.getImageLoader()
        screen.navigationObservable = dependencies.getRouter()
        screen.viewModelFactory = viewModelFactory
    }
}
