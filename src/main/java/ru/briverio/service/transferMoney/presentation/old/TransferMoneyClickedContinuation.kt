/*
 * Submits the transfer form for the chosen product. It puts the button into the loading state,
 * splits the expiry into month and year, and strips whitespace from the card number. It then calls
 * submitForm and sends a failure to fatalErrorEvent, or a success to transferMessage and the
 * loading screen.
 */
package ru.briverio.service.transferMoney.presentation.old

import core.result.Either
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyViewModel.ButtonState
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyViewModel.ScreenState
import brareNo.ProductInfo
import app.form.FormData as TransferMoney

internal suspend fun OldTransferMoneyViewModel.transferMoneyClickedContinuation(
    expiry: String,
    account: ProductInfo,
    amount: String,
    recipient: String,
    cardNumber: String,
) {
    buttonStateLiveData.value = ButtonState.LoadingState
    val month = expiry.substringBefore("/")
    // A two-digit year becomes four digits, so "07/27" gives month "07" and year 2027. A
    // non-numeric year part or a non-integer amount makes toInt throw before any request is sent.
    val year = expiry.substringAfter("/").toInt() + 2000

    val result = productUseCase.repository.submitForm(
        account.productId,
        TransferMoney(
            month,
            year,
            amount.toInt(),
            recipient,
            cardNumber.replace("\\s".toRegex(), ""),
        ),
    )
    // A null error or null data sets nothing. A success still moves to the loading screen.
    when (result) {
        is Either.Failure -> result.error?.let { fatalErrorEvent.value = it }
        is Either.Success -> {
            result.data?.let { transferMessage.value = it }
            screenState.value = ScreenState.LoadingScreen
        }
    }
}
