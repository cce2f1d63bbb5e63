/*
 * Stores the autopay choice in submitEnabled, later sent as saveCard's flag.
 */
package app.payments.addcard

import com.effective.payments.presentation.addCardScreen.AddCardViewModel

internal fun AddCardViewModel.OnB2pAutopayChanged(
    b2pAutopay: Boolean
) {
    this.submitEnabled.value = b2pAutopay
}
