/*
 * Copies the CVC input into cvcField, which saving requires to be three characters.
 */
package app.payments.addcard

import com.effective.payments.presentation.addCardScreen.AddCardViewModel

internal fun AddCardViewModel.OnCvcChanged(
    cvc: String
) {
    this.cvcField.value = cvc
}
