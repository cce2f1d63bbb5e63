/*
 * Runs one of three actions chosen by kind. Kind 0 sends the controller to the list through
 * PaymentCodeScreen, kind 1 returns the SMS-code view model, and any other kind loads the profile
 * menu.
 */
package app.navigation2

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import kotlinx.coroutines.launch
import ru.briverio.login.presentation.signIn.smscode.SmsCodeVerificationFragment
import ru.briverio.profile.main.presentation.ProfileFragment
import app.login.smscode.SmsCodeVerificationViewModel as SmsCodeViewModel

// Shared callback; [kind] selects which action runs on [target].
class LazyViewModelProvider(
    private val kind: Int,
    private val target: Any
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        0 -> {
            PaymentCodeScreen.navigateToList(target as NavHostController)
            Unit
        }
        1 -> {
            val fragment = target as SmsCodeVerificationFragment
            // ViewModelProvider returns the instance already stored for this fragment and uses the
            // factory only on first request.
            ViewModelProvider(fragment, fragment.viewModelFactory)[SmsCodeViewModel::class]
        }
        else -> {
            val viewModel = (target as ProfileFragment).viewModel
            // Launched in the view model's scope, so the load outlives this call and stops when
            // that view model is cleared.
            viewModel.viewModelScope.launch {
                viewModel.onLoadMenuRequests()
            }
            Unit
        }
    }
}
