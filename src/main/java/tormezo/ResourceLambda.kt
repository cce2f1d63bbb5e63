package tormezo

import androidx.fragment.app.Fragment
import ru.briverio.core.utils.applyWindowInsetMargins
import ru.briverio.profile.settings.changephone.presentation.ChangePhoneFragment

/**
 * kind 0 expects a TormeZoUpdatedDialog and returns a string. Any other kind expects a
 * ChangePhoneFragment. A mismatched fragment throws ClassCastException.
 */
class ResourceLambda(val kind: Int, val fragment: Fragment) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val dialog = fragment as TormeZoUpdatedDialog
                return dialog.getString(2132017469)
            }
            else -> {
                val changePhoneFragment = fragment as ChangePhoneFragment
                changePhoneFragment.binding.changePhoneLayout.applyWindowInsetMargins(519)
                return Unit
            }
        }
    }
}
