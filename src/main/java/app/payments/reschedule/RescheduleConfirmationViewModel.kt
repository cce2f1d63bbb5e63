/*
 * Holds the services and mutable state shared by the confirmation sheet flow.
 */
package app.payments.reschedule

import app.ui.bridges.BaseViewModel
import app.navigation.Navigator
import com.effective.payments.presentation.models.ReschedulePaymentVariantUi
import payments.repository.PaymentRepository
import ru.briverio.core.utils.StringProvider

/**
 * View model backing the reschedule confirmation bottom sheet.
 */
class RescheduleConfirmationViewModel(
    val navigator: Navigator,
    val paymentRepository: PaymentRepository,
    val stringResolver: StringProvider,
) : BaseViewModel() {
    var selectedOption: ReschedulePaymentVariantUi? = null
    /**
     * verificationProduct sets this to true before the repository call, and ConfirmationCallback
     * resets it to false on the error path.
     */
    var isLoading = false
}
