/*
 * Runs a fragment action chosen by type. Type 0 applies window inset padding to the success screen
 * root, type 1 returns the card protection dialog's cancel text, and other types show a long toast
 * on the transfer details screen.
 */
package stretch.ui

import android.widget.Toast
import androidx.fragment.app.Fragment
import tormezo.CardProtectionDialog
import app.transfer.ui2.TransferMoneyDetailsFragment
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.service.R
import ru.briverio.service.stretch.presentation.SuccessfulStretchFragment

class SuccessfulStretchActions(private val type: Int, private val fragment: Fragment) : () -> Any? {

    /**
     * Each branch casts the held fragment, so a type paired with the wrong fragment throws
     * ClassCastException.
     */
    override fun invoke() = when (type) {
        0 -> {
            val fragment = fragment as SuccessfulStretchFragment
            fragment.binding.root.applyWindowInsetPadding(519)
            Unit
        }
        1 -> (fragment as CardProtectionDialog).getString(R.string.cancel)
        else -> {
            val fragment = fragment as TransferMoneyDetailsFragment
            Toast.makeText(fragment.requireContext(), "text", Toast.LENGTH_LONG).show()
            Unit
        }
    }
}
