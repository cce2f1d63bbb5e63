/*
 * Validates the card fields held by AddCardViewModel and, if all checks pass, saves the card
 * through b2pPaymentUseCase, routing the Either result to the failure or success handler.
 */
package app.payments.addcard

import com.effective.payments.presentation.addCardScreen.AddCardViewModel
import core.result.Either
import ru.briverio.core.utils.LuhnValidator

internal suspend fun AddCardViewModel.OnSaveButtonClicked() {
    // Ignores taps while a save is in progress.
    if (loading.value) return
    // Null fields are treated as empty and written back as empty strings.
    val cardNumber = this.cardField.value ?: "".also { this.cardField.value = it }
    val monthYear = this.monthYearField.value ?: "".also { this.monthYearField.value = it }
    val cvc = this.cvcField.value ?: "".also { this.cvcField.value = it }

    // Expected format is "MM/YY"
    val monthOfExpiration = monthYear.take(2).toIntOrNull() ?: return
    // For "03/27" this gives month 3 and year 27; "3/27" fails at take(2) and returns without
    // saving.
    val yearOfExpiration = monthYear.takeLast(2).toIntOrNull() ?: return

    if (!LuhnValidator.isLuhnValid(cardNumber)) return
    if (monthYear.length != 5) return
    if (monthYear.takeLast(2).toIntOrNull() == null) return
    if (monthYear.take(2).toIntOrNull() == null) return
    if (cvc.length != 3) return
    if (cvc.toIntOrNull() == null) return

    // Set before the suspending call, so repeated taps hit the guard above.
    loading.value = true

    val result = b2pPaymentUseCase.saveCard(
        pan = cardNumber,
        cvc = cvc,
        month = monthOfExpiration,
        year = yearOfExpiration,
        flag = submitEnabled.value
    )

    when (result) {
        is Either.Failure -> processSaveCardIntentFail(result.error)
        is Either.Success -> processSaveCardIntentSuccess(result.data)
    }
}
