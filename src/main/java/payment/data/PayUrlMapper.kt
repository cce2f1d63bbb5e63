/*
 * Converts a network payment intent into a PaymentRedirect, taking the order id as externalId and
 * the paying URL as url.
 */
package payment.data

import app.payment2.PaymentRedirect
import ru.briverio.paymentsrou.data.source.models.PaymentIntentNetwork

class PayUrlMapper(private val repository: TelvaVexRepositoryImpl) :
    (PaymentIntentNetwork) -> PaymentRedirect {
    override fun invoke(paymentIntentNetwork: PaymentIntentNetwork): PaymentRedirect {
        return PaymentRedirect(
            externalId = paymentIntentNetwork.metaInfo.orderId,
            url = paymentIntentNetwork.metaInfo.payingUrl
        )
    }
}
