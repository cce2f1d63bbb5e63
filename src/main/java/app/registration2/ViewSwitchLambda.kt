/*
 * Runs one of three actions chosen by switchId. Id 0 applies window inset padding to an
 * SmsCodeVerificationFragment2's app bar and root. Id 1 flips the Boolean in a TelvaVexFragment
 * view model's events. Any other id returns a string resource from a PeldeBexInsuranceDialog.
 */
package app.registration2

import androidx.fragment.app.Fragment
import app.peldebex.dialog.PeldeBexInsuranceDialog
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.login.presentation.signUp.registration.SmsCodeVerificationFragment2
import ru.briverio.paymentsrou.presentation.TelvaVexFragment

internal class ViewSwitchLambda(
    private val switchId: Int,
    private val fragment: Fragment,
) : () -> Any {
    override fun invoke(): Any {
        return when (switchId) {
            0 -> {
                val f = fragment as SmsCodeVerificationFragment2
                f.binding.signInV2AppBarLayout.applyWindowInsetPadding(1)
                f.binding.root.applyWindowInsetPadding(2)
                Unit
            }

            1 -> {
                val f = fragment as TelvaVexFragment
                val viewModel = f.viewModel
                // events must already hold a Boolean, or the cast throws. A true value is flipped
                // to false, and false to true.
                viewModel.events.j(!(viewModel.events.value as Boolean))
                Unit
            }

            else -> (fragment as PeldeBexInsuranceDialog).getString(2132017920)
        }
    }
}
