/*
 * Reduces a created payment intent to the paying URL stored in its metaInfo.
 */
package app.di.factories3

import ru.briverio.paymentspol.data.source.remote.models.PaymentIntentNetwork

internal object PaymentIntentIdMapper : (PaymentIntentNetwork) -> String {
    override fun invoke(data: PaymentIntentNetwork): String = data.metaInfo.payingUrl
}
