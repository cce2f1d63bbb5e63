/*
 * Builds the screen's Compose UI: it provides the injector's language to LocalLanguage, then
 * renders the payment change screen bound to the fragment's view model.
 */
package reschedule

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.lorvarix.compose.PaymentChangeWithViewModel
import locals.LocalLanguage
import ru.briverio.paymentsrou.presentation.reschedule.RouReschedulePaymentFragment

class RouReschedulePaymentContent(private val fragment: RouReschedulePaymentFragment) {

    @Composable
    fun invoke() {
        CompositionLocalProvider(LocalLanguage provides fragment.injector.getLanguage()) {
            PaymentChangeWithViewModel(fragment.model)
        }
    }
}
