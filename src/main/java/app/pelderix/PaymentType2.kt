package app.pelderix

import cards.BankCardDomain

/**
 * Sealed, so a when over it must cover all seven cases to compile without else.
 */
sealed class PaymentType2 {
    class CardPayment(val autoPayBankCard: BankCardDomain) : PaymentType2()
    class BankCardPayment(val autoPayBankCard: BankCardDomain) : PaymentType2()
    object WalletPayment : PaymentType2()
    class FlagPayment(val enabled: Boolean) : PaymentType2()
    object FullPayment : PaymentType2()
    object PartialPayment : PaymentType2()
    object DeferredPayment : PaymentType2()
}
