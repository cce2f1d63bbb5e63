package com.effective.payments.presentation.addCardScreen

import app.payments.addcard.FieldsSource
import com.effective.payments.R
import com.google.android.material.textfield.TextInputEditText
import ru.briverio.core.utils.disableFocusTouch
import ru.briverio.core.utils.enableFocusTouch
import ru.briverio.core.utils.setButtonProgressText
import ru.briverio.core.utils.setTextIfNotFocused
import ru.briverio.core.utils.showButtonLoading
import ru.briverio.core.utils.showToast

/**
 * Shows the form's state: while a card is being saved ([AddCardViewModel.AddCardState.AddCardStateReady.enabled])
 * the fields and the box are locked and the button shows progress; each field shows its text and its error. The box
 * keeps what the user ticked: it starts ticked, as autopay starts on, and each tick turns autopay over.
 */
internal fun AddCardFragment.render(state: AddCardViewModel.AddCardState) {
    if (state !is AddCardViewModel.AddCardState.AddCardStateReady) return
    with(binding) {
        val fields = (FieldsSource(this@render).invoke() as List<*>).map { it as TextInputEditText }
        checkBox.isEnabled = !state.enabled
        if (state.enabled) {
            fields.forEach { it.disableFocusTouch() }
            submitButton.showButtonLoading()
        } else {
            fields.forEach { it.enableFocusTouch() }
            submitButton.setButtonProgressText(getString(R.string.payments_card_add_button_capture))
        }
        addCardNumberTextInputEditText.setTextIfNotFocused(state.cardField.value)
        addCardNumberTextInputLayout.error = state.cardField.tag
        addCardCvvTextInputEditText.setTextIfNotFocused(state.cvcField.value)
        addCardCvvTextInputLayout.error = state.cvcField.tag
        addCardPeriodTextInputEditText.setTextIfNotFocused(state.monthYearField.value)
        addCardPeriodTextInputLayout.error = state.monthYearField.tag
    }
}

/** A message the server gave for the card. */
internal fun AddCardFragment.launchFormRedirect(message: String) = requireContext().showToast(message)
