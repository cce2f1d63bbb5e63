/*
 * Runs one of three deferred actions chosen by kind: pop a navigation back stack, flip a
 * fragment's toggle LiveData, or read a string resource from a fragment.
 */
package app.navigation2

import androidx.navigation.NavHostController
import ru.briverio.login.presentation.signIn.smscode.SmsCodeVerificationFragment
import ru.briverio.paymentsbg.presentation.LorvaLioFragment

// Shared callback; [kind] selects which action runs on [target].
class DeferredUiAction(
    private val kind: Int,
    private val target: Any
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> {
            (target as NavHostController).popBackStack()
            Unit
        }
        1 -> {
            val viewModel = (target as LorvaLioFragment).viewModel
            val liveData = viewModel.isToggled
            // The current value must be a non-null Boolean, or the cast throws.
            liveData.value = !(viewModel.isToggled.value as Boolean)
            Unit
        }
        else -> (target as SmsCodeVerificationFragment).getString(2132017704)
    }
}
