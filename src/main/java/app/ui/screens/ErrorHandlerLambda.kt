/*
 * Handles a callback argument by kind: 0 filters a String query, 1 shows an error as a toast on a
 * fragment, and any other kind publishes the error to a view model's state. Every branch returns
 * Unit.
 */
package app.ui.screens

import com.effective.payments.presentation.reschedule.ReschedulePaymentFragment
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.utils.showToast
import ru.briverio.login.presentation.signUpV2.recovery.PassportRecoveryViewModel

class ErrorHandlerLambda(
    private val kind: Int,
    private val target: Any
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val query = arg as String
                val t = target as kotlin.jvm.functions.Function1<String, Unit>
                // Only strings of at most three characters reach target: "abc" passes, "abcd" is
                // dropped.
                if (query.length < 4) {
                    t.invoke(query)
                }
            }
            1 -> {
                val error = arg as ErrorReason
                with(target as ReschedulePaymentFragment) {
                    // requireContext throws if the fragment is not attached, so this branch must
                    // run while it is.
                    requireContext().showToast(error.getTitle())
                }
            }
            else -> {
                val re = arg as ErrorReason
                with(target as PassportRecoveryViewModel) {
                    // Besides publishing the error, the state is moved to Ready whatever it was
                    // before.
                    _errorEvents.value = re
                    _uiState.value = PassportRecoveryViewModel.UiState.Ready
                }
            }
        }
        return Unit
    }
}
