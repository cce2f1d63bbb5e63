/*
 * Converts a network bank card into the domain model. It copies the id, masked number and
 * recurrent flag, and turns the payment system string into a PaymentSystem value.
 */
package app.payments.mapping

import com.effective.payments.data.source.remote.models.BankCardNetwork
import paymentdomain.BankCardDomain
import paymentdomain.PaymentSystem

object BankCardMapper {

    @JvmStatic
    fun mapBankCard(bankCardNetwork: BankCardNetwork): BankCardDomain =
        BankCardDomain(
            id = bankCardNetwork.id,
            paymentSystem = bankCardNetwork.paymentSystem.let {
                // The match is exact and case-sensitive, so "VISA", "Visa" or any unlisted string
                // becomes UNKNOWN.
                when (it) {
                    "visa" -> PaymentSystem.VISA
                    "mastercard" -> PaymentSystem.MASTERCARD
                    else -> PaymentSystem.UNKNOWN
                }
            },
            maskedNumber = bankCardNetwork.maskedNumber,
            recurrent = bankCardNetwork.recurrent
        )

}
