package ru.briverio.service.transferMoney.presentation.old

/** Where the old transfer flow's pager (OldTransferMoneyFragment) goes next. */
sealed class OldTransferMoneyFlowState {
    object Initial : OldTransferMoneyFlowState()
    object SaveCard : OldTransferMoneyFlowState()
    object Consents : OldTransferMoneyFlowState()
    data class SuccessPayment(val amount: String, val date: String, val id: Int, val card: String) : OldTransferMoneyFlowState()
}

/** The indicator moves on to the next page once the pager shows more than one. */
internal fun shouldAnimateIndicator(): Boolean? = transfertabs.TransferTab.entries.size > 1
