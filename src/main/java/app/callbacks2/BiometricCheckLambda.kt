/*
 * Combines two callbacks in one Function1, chosen by kind. Kind 0 routes the pin-creation screen
 * from a Boolean. Any other kind builds an effect with j_2.b_2.d_2 from first as a String and
 * second as an ArrayList, then adds it to a TicketsEffectScope. The first and second fields are
 * cast separately in each branch, so a kind paired with the wrong types throws ClassCastException.
 */
package app.callbacks2

import app.directions.Value
import app.navigation.Destination
import app.navigation.NavigationCommand
import app.tasks2.TicketsEffectScope
import androidx.biometric.BiometricManager
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.j_2
import ru.briverio.login.presentation.pincode.createPinCode.CreatePinCodeFragment
import ru.briverio.login.presentation.pincode.createPinCode.CreatePinCodeViewModel

class BiometricCheckLambda(val first: Any, val kind: Int, val second: Any) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val fragment = first as CreatePinCodeFragment
            val viewModel = second as CreatePinCodeViewModel
            // A false value ends the call without any navigation.
            val enabled = p1 as Boolean
            if (enabled) {
                // Only usable strong biometrics go to the destination with this id; any other
                // result (none enrolled, no or unavailable hardware) leads to the main activity.
                if (BiometricManager.from(fragment.requireContext()).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS) {
                    viewModel.navigator.navigate(NavigationCommand.To(Value(2131362107)))
                } else {
                    viewModel.navigator.navigate(NavigationCommand.ScreenNavigation(Destination.MAIN_ACTIVITY))
                }
            }
            Unit
        }
        else -> {
            (p1 as TicketsEffectScope).add(j_2.b_2.d_2(first as String, second as ArrayList<*>))
            Unit
        }
    }
}
