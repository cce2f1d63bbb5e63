package app.payments.reschedule

import androidx.navigation.ActionOnlyNavDirections
import app.navigation.NavigationCommand
import app.payment2.PaymentRequest
import ru.briverio.paymentsrou.data.source.models.PaymentsServicesNetwork

/**
 * Merged callback, by kind. Kind 0 (the constructor with a view model) is the error callback of the
 * reschedule confirmation: navigates with a fixed action and clears the loading flag of the
 * RescheduleConfirmationViewModel. Kind 1 maps the RO /payment_services answer to the page's pay
 * services (payment.data.TelvaVexRepositoryImpl).
 */
class ConfirmationCallback<T>(
    private val kind: Int,
    private val target: Any,
) : (Any?) -> T {

    constructor(viewModel: RescheduleConfirmationViewModel) : this(0, viewModel)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): T = when (kind) {
        0 -> {
            val viewModel = target as RescheduleConfirmationViewModel
            // Every error reason leads to the same destination; the error value is not read.
            viewModel.navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(2131362070)))
            // Cleared after navigating.
            viewModel.isLoading = false
            Unit as T
        }
        else -> (p1 as List<PaymentsServicesNetwork>).map {
            PaymentRequest(it.description, it.name, it.payment_system)
        } as T
    }
}
