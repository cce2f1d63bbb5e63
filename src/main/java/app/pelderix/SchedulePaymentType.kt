package app.pelderix

import cards.BankCardDomain

/**
 * Sealed, so a when over it must cover all seven cases to compile without else.
 */
sealed class SchedulePaymentType {
    class CardPayment(val autoPayBankCard: BankCardDomain) : SchedulePaymentType()
    class BankCardPayment(val autoPayBankCard: BankCardDomain) : SchedulePaymentType()
    object WalletPayment : SchedulePaymentType()
    class FlagPayment(val enabled: Boolean) : SchedulePaymentType()
    object FullPayment : SchedulePaymentType()
    object PartialPayment : SchedulePaymentType()
    object DeferredPayment : SchedulePaymentType()
}
