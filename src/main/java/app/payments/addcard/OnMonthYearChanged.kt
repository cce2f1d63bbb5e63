/*
 * Copies the expiry input into monthYearField, which OnSaveButtonClicked parses as MM/YY.
 */
package app.payments.addcard

import com.effective.payments.presentation.addCardScreen.AddCardViewModel

internal fun AddCardViewModel.OnMonthYearChanged(
    monthYear: String
) {
    this.monthYearField.value = monthYear
}
