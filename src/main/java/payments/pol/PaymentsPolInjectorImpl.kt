package payments.pol

import app.billing.LanguageContext
import app.di.factories3.PaymentPolRepositoryImpl
import app.payment.callbacks.NavigatorViewModel
import app.payment.callbacks.PaymentPolWebViewViewModel
import app.ui.bridges.AppViewModelFactory
import billing.network.BillingApi
import javax.inject.Provider
import ru.briverio.paymentspol.presentation.PaymentPolFragment
import ru.briverio.paymentspol.presentation.PaymentPolViewModel
import ru.briverio.paymentspol.presentation.PaymentPolWebViewFragment
import ru.briverio.paymentspol.presentation.PaymentStatusPolFragment

/**
 * The Polish payment screens' injector, built by PaymentsPolInitializer from the app's
 * PaymentsPolScreenDependencies: one repository on the dependencies' client for the page and its web view.
 */
internal class PaymentsPolInjectorImpl(private val dependencies: PaymentsPolScreenDependencies) : PaymentsPolInjector {

    private val repository = PaymentPolRepositoryImpl(dependencies.appConfig().create(BillingApi::class.java))

    private val viewModelFactory = AppViewModelFactory(mapOf(
        PaymentPolViewModel::class.java to Provider {
            PaymentPolViewModel(repository, LanguageContext(dependencies.getContext(), dependencies.getMultiLanguage()), dependencies.getNavigator())
        },
        PaymentPolWebViewViewModel::class.java to Provider { PaymentPolWebViewViewModel(dependencies.getNavigator(), repository) },
    ))

    override fun inject(fragment: PaymentPolFragment) {
        fragment.analyticsTracker = dependencies.getImageLoader()
        fragment.navigationObservable = dependencies.getRouter()
        fragment.viewModelFactory = viewModelFactory
        fragment.sharedFactory = dependencies.getMultiLanguage()
    }

    override fun inject(fragment: PaymentStatusPolFragment) {
        fragment.analyticsTracker = dependencies.getImageLoader()
        fragment.navigationObservable = dependencies.getRouter()
        fragment.statusNavigator = NavigatorViewModel(dependencies.getNavigator())
    }

    override fun inject(fragment: PaymentPolWebViewFragment) {
        fragment.analyticsTracker = dependencies.getImageLoader()
        fragment.navigationObservable = dependencies.getRouter()
        fragment.viewModelFactory = viewModelFactory
    }
}
