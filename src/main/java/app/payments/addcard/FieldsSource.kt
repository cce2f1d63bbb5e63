package app.payments.addcard

import com.effective.payments.presentation.addCardScreen.AddCardFragment
import kotlin.Function0

internal class FieldsSource(val fragment: AddCardFragment) : Function0<Any?> {
    override fun invoke(): Any? {
        val fb = fragment.binding
        // A new list is built from the current binding on every call.
        return listOf(fb.addCardNumberTextInputEditText, fb.addCardPeriodTextInputEditText, fb.addCardCvvTextInputEditText)
    }
}
