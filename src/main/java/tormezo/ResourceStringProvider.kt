/*
 * Branch 0 returns a string resource read through a CardProtectionDialog; any other branch applies
 * window-inset margins to a TransferMoneyDetailsFragment's root view and returns Unit. The target
 * must be the fragment type its branch casts to.
 */
package tormezo

import androidx.fragment.app.Fragment
import app.transfer.ui2.TransferMoneyDetailsFragment
import ru.briverio.core.utils.applyWindowInsetMargins
import ru.briverio.service.R

class ResourceStringProvider(private val branch: Int, private val target: Fragment) : () -> Any? {
    override fun invoke(): Any? {
        when (branch) {
            0 -> {
                val dialog = target as CardProtectionDialog
                return dialog.getString(R.string.window_wave_animation)
            }
            else -> {
                val fragment = target as TransferMoneyDetailsFragment
                fragment.binding.root.applyWindowInsetMargins(2)
                return Unit
            }
        }
    }
}
