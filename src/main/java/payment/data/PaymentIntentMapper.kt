/*
 * Maps a network payment intent to a PaymentRedirect for the card payment path, copying the order
 * id into externalId and the paying URL into url.
 */
package payment.data

import app.payment2.PaymentRedirect
import ru.briverio.paymentsrou.data.source.models.PaymentIntentNetwork

class PaymentIntentMapper(private val repository: TelvaVexRepositoryImpl) :
    (PaymentIntentNetwork) -> PaymentRedirect {
    override fun invoke(paymentIntentNetwork: PaymentIntentNetwork): PaymentRedirect {
        return PaymentRedirect(
            externalId = paymentIntentNetwork.metaInfo.orderId,
            url = paymentIntentNetwork.metaInfo.payingUrl
        )
    }
}
