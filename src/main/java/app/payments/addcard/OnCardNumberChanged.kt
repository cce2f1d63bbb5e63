/*
 * Copies the card number input into cardField, which OnSaveButtonClicked validates.
 */
package app.payments.addcard

import com.effective.payments.presentation.addCardScreen.AddCardViewModel

internal fun AddCardViewModel.OnCardNumberChanged(
    cardNumber: String
) {
    this.cardField.value = cardNumber
}
