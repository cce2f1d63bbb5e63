/*
 * Runs one of three unrelated actions chosen by kind, casting target to the type that action
 * expects. Kind 0 applies window-inset padding to the passport fragment's toolbar and root. Kind 1
 * clears the transfer screen view model's cached details and reloads it. Any other kind calls
 * target as a function with DocumentsDestination.Default.
 */
package app.ui.actions

import app.documents3.DocumentsDestination
import app.lambdas.TransferMoneyDetailsFragment
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.passport.presentation.PassportFragment
import servicedetails.BaseServiceDetailsViewModel

// Action shared by several screens; [kind] selects the screen.
class PassportFragmentAction(
    val kind: Int,
    val target: Any,
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // A target whose type does not match kind fails with ClassCastException.
        when (kind) {
            0 -> {
                val fragment = target as PassportFragment
                val toolbarLayout = fragment.binding.passportRecoveryToolbarLayout
                toolbarLayout.applyWindowInsetPadding(1)
                val root = fragment.binding.root
                root.applyWindowInsetPadding(2)
            }
            1 -> {
                val fragment = target as TransferMoneyDetailsFragment
                val value: BaseServiceDetailsViewModel = fragment.viewModel
                value.cachedDetails = null
                BaseServiceDetailsViewModel.reload(value, null)
            }
            else -> {
                (target as (DocumentsDestination) -> Any?).invoke(DocumentsDestination.Default)
            }
        }
    }
}
