package ru.briverio.service.transferMoney.presentation.error

/** What the transfer's error page asks of its view model: back, or the support chat. */
sealed class TransferErrorAction {
    object OnBackPressed : TransferErrorAction()
    object ContactSupport : TransferErrorAction()
}
