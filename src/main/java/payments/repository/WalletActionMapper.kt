/*
 * Picks a payment provider from the wallet's meta provider string. "qiwi" and "best2pay_web" each
 * get their own provider, while any other value, or a missing meta or provider, falls back to
 * Best2Pay.
 */
package payments.repository

import com.effective.payments.data.source.remote.models.WalletNetwork
import app.payments.mapping.PaymentProvider

class WalletActionMapper(private val repository: PaymentRepositoryImpl) : (WalletNetwork) -> PaymentProvider {
    override fun invoke(from: WalletNetwork): PaymentProvider = with(repository.walletMapper) {
        when (from.meta?.provider) {
            "qiwi" -> PaymentProvider.Qiwi
            "best2pay_web" -> PaymentProvider.Best2PayWeb
            else -> PaymentProvider.Best2Pay
        }
    }
}
