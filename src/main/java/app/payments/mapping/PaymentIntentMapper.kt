/*
 * Flattens a network payment intent into PaymentInfo. The id, amount and provider come from the
 * top-level model. The signature, order id, sector, base URL, token and paying URL all come from
 * its nested metaInfo, so that object must be present.
 */
package app.payments.mapping

import com.effective.payments.data.source.remote.models.PaymentIntentNetwork
import paymentdomain.PaymentInfo

object PaymentIntentMapper {

    /**
     * Builds [PaymentInfo] from [PaymentIntentNetwork].
     */
    @JvmStatic
    fun mapPaymentIntent(paymentIntentNetwork: PaymentIntentNetwork): PaymentInfo =
        PaymentInfo(
            paymentIntentId = paymentIntentNetwork.id,
            amount = paymentIntentNetwork.amount,
            paymentProvider = paymentIntentNetwork.provider,
            signature = paymentIntentNetwork.metaInfo.signature,
            orderId = paymentIntentNetwork.metaInfo.orderId,
            sector = paymentIntentNetwork.metaInfo.sector,
            baseUrl = paymentIntentNetwork.metaInfo.baseUrl,
            token = paymentIntentNetwork.metaInfo.token,
            payingUrl = paymentIntentNetwork.metaInfo.payingUrl
        )

}
