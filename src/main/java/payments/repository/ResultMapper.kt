/*
 * Turns a network payment confirmation into the card model by copying its fields one to one. The
 * provider field becomes providerLink, and the nested metaInfo.provider becomes
 * providerWithStatus. The mapping runs with the repository's status mapper as receiver.
 */
package payments.repository

import com.effective.payments.data.source.remote.models.PaymentConfirmationNetwork
import card.model.PaymentConfirmation

class ResultMapper(private val repository: PaymentRepositoryImpl) : (PaymentConfirmationNetwork) -> PaymentConfirmation {
    override fun invoke(from: PaymentConfirmationNetwork): PaymentConfirmation = from.run {
        with(repository.paymentStatusMapper) {
            PaymentConfirmation(
                id = id,
                amount = amount,
                providerLink = provider,
                status = status,
                errorMessage = errorMessage,
                providerWithStatus = metaInfo.provider
            )
        }
    }
}
