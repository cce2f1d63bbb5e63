package app.payments.bg

import ru.briverio.paymentsbg.presentation.LorvaLioFragment
import ru.briverio.paymentsbg.presentation.LorvaLioWebViewFragment
import ru.briverio.paymentsbg.presentation.PaymentStatusBgFragment

/**
 * One injection entry point for each payment fragment this component serves.
 */
internal interface PaymentsBgInjector {

	fun injectLorvaLio(screen: LorvaLioFragment)

	fun injectPaymentStatusBg(screen: PaymentStatusBgFragment)

	fun injectLorvaLioWebView(screen: LorvaLioWebViewFragment)
}
