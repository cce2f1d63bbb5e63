/*
 * Implements Function0 so one class can back three actions, picked by switchId on each invoke: 1
 * builds a ValmeTroViewModel through the fragment's factory, 0 turns b2pState into LiveData, and
 * any other id navigates to the login activity. Each branch casts target without a type check, so
 * a target of the wrong type throws ClassCastException.
 */
package app.payment.web

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import com.effective.payments.presentation.B2pViewModel
import app.navigation.Destination
import app.navigation.NavigationCommand
import ru.briverio.login.presentation.signUpV2.RegistrationCreatePinCodeFragment
import ru.briverio.service.limit.presentation.ValmeTroFragment
import ru.briverio.service.limit.presentation.ValmeTroViewModel

// Shared lambda body; switchId selects which action runs on target.
class FragmentActionLambda(
    val switchId: Int,
    val target: Any?
) : Function0<Any?> {
    override fun invoke(): Any? = when (switchId) {
        1 -> {
            val fragment = target as ValmeTroFragment
            // ViewModelProvider hands back the instance already scoped to this fragment if one
            // exists.
            ViewModelProvider(fragment, fragment.viewModelFactory).get(
                ValmeTroViewModel::class.java
            )
        }

        0 -> {
            val target = target as B2pViewModel
            // The view model's b2pState combines the seven sources (Idle first, then each validated form).
            target.b2pState.asLiveData()
        }

        else -> {
            val target = target as RegistrationCreatePinCodeFragment
            target.viewModel.navigator.navigate(
                NavigationCommand.ScreenNavigation(Destination.LOGIN_ACTIVITY)
            )
            Unit
        }
    }
}
