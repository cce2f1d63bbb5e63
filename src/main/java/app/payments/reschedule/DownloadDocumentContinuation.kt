package app.payments.reschedule

import Hc.ProgressUpdateAction
import app.profile.mappers.ViewBindingMapper
import com.effective.payments.presentation.reschedule.ReschedulePaymentViewModel

/**
 * Downloads the billing-shift document for the given [viewModel] and passes the outcome
 * to the two result handlers.
 */
internal suspend fun downloadDocument(viewModel: ReschedulePaymentViewModel) {
    // Suspends until the repository call finishes; fold then hands the outcome to exactly one of
    // the two handlers.
    viewModel.paymentRepository.getDorviRaDocument().fold(
        ViewBindingMapper(2),
        ProgressUpdateAction(3, viewModel),
    )
}
