/*
 * Emits one navigation effect into the view model's shared flow, suspending until active
 * collectors take it.
 */
package reschedule

import app.navigation7.Navigation

class SendNavigationEffectContinuation(
    private val viewModel: RouReschedulePaymentViewModel,
    private val effect: Navigation,
) {

    suspend fun invoke() {
        viewModel.navigationEffects.emit(effect)
    }
}
