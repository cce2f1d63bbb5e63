/*
 * Emits one PDF-opening effect into the view model's single-use effect flow.
 */
package reschedule

import app.navigation7.OpenPdf

class SendSingleUseEffectContinuation(
    private val viewModel: RouReschedulePaymentViewModel,
    private val effect: OpenPdf,
) {

    suspend fun invoke() {
        viewModel.singleUseEffects.emit(effect)
    }
}
