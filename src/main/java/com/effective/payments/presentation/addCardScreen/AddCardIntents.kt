package com.effective.payments.presentation.addCardScreen

import android.widget.EditText
import androidx.lifecycle.viewModelScope
import app.payments.addcard.OnB2pAutopayChanged
import app.payments.addcard.OnCardNumberChanged
import app.payments.addcard.OnCvcChanged
import app.payments.addcard.OnMonthYearChanged
import app.payments.addcard.OnSaveButtonClicked
import com.effective.payments.R
import kotlinx.coroutines.launch

/** What the add-card form tells its view model. */
sealed class AddCardIntent

/** The autopay box was ticked or cleared. */
object CheckChangedIntent : AddCardIntent()

/** Save (the button or the keyboard's action on the CVV field). */
object ClickSubmitIntent : AddCardIntent()

/** A field's text changed or the field lost focus. */
class FocusChangeIntent(val field: EditText) : AddCardIntent()

fun AddCardViewModel.dispatch(intent: AddCardIntent) {
    when (intent) {
        is CheckChangedIntent -> OnB2pAutopayChanged(!submitEnabled.value)
        is ClickSubmitIntent -> viewModelScope.launch { OnSaveButtonClicked() }
        is FocusChangeIntent -> {
            val text = intent.field.text.toString()
            when (intent.field.id) {
                R.id.addCardNumberTextInputEditText -> OnCardNumberChanged(text)
                R.id.addCardCvvTextInputEditText -> OnCvcChanged(text)
                R.id.addCardPeriodTextInputEditText -> OnMonthYearChanged(text)
            }
        }
    }
}
