package app.payments.reschedule

import app.profile.mappers.ErrorOrDraftMapper
import com.effective.payments.presentation.reschedule.ReschedulePaymentViewModel

/** Downloads the encoded PDF for the selected billing chain and passes the outcome on. */
internal suspend fun downloadEncodedPdf(viewModel: ReschedulePaymentViewModel) {
    // Read once, before the suspending call, so a selection change made meanwhile does not alter
    // the requested chain.
    val billingChain = viewModel.selectedBillingChain
    viewModel.paymentRepository.getBase64DorviRaDocument(billingChain).fold(
        ErrorOrDraftMapper(2)::invoke,
        EncodedPdfResultHandler(viewModel),
    )
}
