/*
 * Runs one of three actions chosen by switchId. Id 0 returns the RegistrationViewModel scoped to
 * the nearest ancestor RegistrationFragment. Id 1 reads a composition local from a J0_2 receiver
 * into A and B. Any other id sends a Back command through the TelvaVexFragment view model's
 * navigator.
 */
package app.registration2

import androidx.compose.ui.node.currentValueOf
import androidx.lifecycle.ViewModelProvider
import app.navigation.NavigationCommand
import p0.J0_2
import p0.u0_2
import p0.v0_2
import ru.briverio.login.presentation.signUp.registration.RegistrationFragment
import ru.briverio.login.presentation.signUp.registration.RegistrationViewModel
import ru.briverio.paymentsrou.presentation.TelvaVexFragment
import ru.briverio.login.presentation.signUp.registration.SmsCodeVerificationFragment2

internal class ViewModelSwitchLambda(
    private val switchId: Int,
    private val receiver: Any,
) : () -> Any {
    override fun invoke(): Any {
        when (switchId) {
            0 -> {
                val fragment = receiver as SmsCodeVerificationFragment2
                val factory = fragment.viewModelFactory
                // The view model is shared with the enclosing RegistrationFragment.
                var parent = fragment.parentFragment
                while (parent != null) {
                    // Compares exact classes, so an ancestor that subclasses RegistrationFragment
                    // is skipped.
                    if (parent.javaClass == RegistrationFragment::class.java) {
                        // Scoping to the parent gives every child fragment the same
                        // RegistrationViewModel instance. The child's factory is used only when
                        // that instance is first created.
                        return ViewModelProvider(parent, factory)[RegistrationViewModel::class.java]
                    }
                    parent = parent.parentFragment
                }
                // Thrown when the fragment is not nested anywhere under a RegistrationFragment.
                throw IllegalStateException("Can not find parent")
            }
            1 -> {
                receiver as J0_2
                val value = receiver.currentValueOf(v0_2.a) as u0_2?
                receiver.A = value
                // B stays null when the composition local holds no value.
                receiver.B = value?.a()
                return Unit
            }
            else -> {
                (receiver as TelvaVexFragment).viewModel.navigator.navigate(NavigationCommand.Back)
                return Unit
            }
        }
    }
}
