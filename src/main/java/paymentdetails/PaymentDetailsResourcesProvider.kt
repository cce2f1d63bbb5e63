package paymentdetails

import app.payment.ui.PaymentDetailsResources
import javax.inject.Provider
import payment.rou.nav.TelvaVexDependencies

/** The RO payment page's strings and language (TelvaVexViewModelProvider's PaymentDetailsResources). */
class PaymentDetailsResourcesProvider(private val dependencies: TelvaVexDependencies) : Provider<Any> {
    override fun get(): Any =
        PaymentDetailsResources(dependencies.getTranslator(), dependencies.getMultiLanguage())
}
