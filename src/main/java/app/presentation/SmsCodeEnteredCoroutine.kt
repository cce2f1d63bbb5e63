/*
 * Verifies the code on the view model in a coroutine, sending the error pair to ScreenEventHandler
 * kind 0 and the verified value to StateUpdater kind 0.
 */
package app.presentation

import kotlinx.coroutines.CoroutineScope

internal class SmsCodeEnteredCoroutine(
    private val viewModel: BaseSmsCodeConfirmationViewModel,
    private val code: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        this.viewModel.verifyCode(this.code).fold(
            ScreenEventHandler(0, this.viewModel),
            StateUpdater(0, this.viewModel)::invoke
        )
    }
}
