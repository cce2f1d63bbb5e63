package app.payments.reschedule

import androidx.lifecycle.ViewModelProvider
import com.effective.payments.presentation.reschedule.ReschedulePaymentErrorFragment

/**
 * Provider for [ReschedulePaymentErrorViewModel] scoped to [fragment], created with the
 * fragment's view-model factory.
 */
class ReschedulePaymentViewModelProvider(
    private val fragment: ReschedulePaymentErrorFragment,
) : () -> ReschedulePaymentErrorViewModel {
    /**
     * Scoped to the fragment: repeated calls return the same instance until its store is cleared,
     * and the factory is used only for first creation.
     */
    override fun invoke(): ReschedulePaymentErrorViewModel =
        ViewModelProvider(fragment, fragment.viewModelFactory)[ReschedulePaymentErrorViewModel::class.java]
}
