package tormezo

import androidx.fragment.app.Fragment
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.login.presentation.recovery.passport.SuccessPassportRecoveryFragment

/**
 * kind 0 expects a TormeZoUpdatedDialog and returns a string. Any other kind expects a
 * SuccessPassportRecoveryFragment. A mismatch throws ClassCastException.
 */
class PassportRecoveryLambda(val kind: Int, val fragment: Fragment) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val dialog = fragment as TormeZoUpdatedDialog
                return dialog.getString(2132017920)
            }
            else -> {
                val recoveryFragment = fragment as SuccessPassportRecoveryFragment
                recoveryFragment.binding.root.applyWindowInsetPadding(519)
                return Unit
            }
        }
    }
}
