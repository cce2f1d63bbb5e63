/*
 * Acts as a one-argument callback whose meaning depends on kind, fixed at construction. Kind 0
 * hands the value to a ServiceDeskDao relation load. Any other kind treats the target as a
 * ValmeTroFragment and maps each ValmeTroViewModel.SendResult to a change on that screen: button
 * state, the currency input, an alert dialog, or navigation to the error or success destination.
 * The fragment's navigation args are read only in the branches that navigate.
 */
package app.commands

import app.navigation.NavigationCommand
import com.github.razir.progressbutton.d_2
import com.github.razir.progressbutton.e_2
import valmetro.navigation.ActionToValmeTroErrorFragment
import valmetro.navigation.ActionToValmeTroSuccessFragment
import valmetro.navigation.ValmeTroFragmentArgs
import k0.o_2
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.core.utils.removeFocus
import ru.briverio.core.utils.showAlertDialogFragment
import ru.briverio.service.limit.presentation.ValmeTroFragment
import ru.briverio.service.limit.presentation.ValmeTroViewModel

// kind 0 forwards a relation fetch to the DAO, any other kind renders a limit request result
class LimitStateObserver(val kind: Int, val target: Any) : (Any?) -> Unit {
    override operator fun invoke(value: Any?) {
        // Both branches cast target and value without checks, so pairing a kind with the wrong
        // target or value type throws ClassCastException when the callback runs.
        when (kind) {
            0 -> (target as ServiceDeskDao).loadCommentAttachments(
                value as o_2,
            )
            else -> {
                val fragment = target as ValmeTroFragment
                // The navigation args are read before the result is checked, but their value is
                // cast only in the Pending and Dismissed branches.
                val navigationArgs = fragment.navigationArgs
                val result = value as ValmeTroViewModel.SendResult
                // The same icon resource goes to all three alert dialogs below.
                val dialogIconRes = 2132018256
                when (result) {
                    is ValmeTroViewModel.SendResult.Cancelled -> {
                        // Cancelled leaves the button's enabled state alone; it hides the keyboard
                        // for the amount field and clears the input's focus.
                        e_2.c(fragment.binding.valmeTroMaterialButton, d_2.b)
                        val currencyInput = fragment.binding.currencyInput
                        currencyInput.binding.inputCurrencyAmountTextInputEditText.hideKeyboard()
                        currencyInput.removeFocus()
                    }
                    is ValmeTroViewModel.SendResult.Submitted -> {
                        // Submitted and Success both disable the button and use the same dialog
                        // title; they differ only in the message string.
                        fragment.binding.valmeTroMaterialButton.isEnabled = false

                        fragment.showAlertDialogFragment(
                            fragment.getString(2132017986),
                            fragment.getString(2132017984),
                            dialogIconRes,
                        )
                    }
                    is ValmeTroViewModel.SendResult.Success -> {
                        fragment.binding.valmeTroMaterialButton.isEnabled = false

                        fragment.showAlertDialogFragment(
                            fragment.getString(2132017986),
                            fragment.getString(2132017987),
                            dialogIconRes,
                        )
                    }
                    is ValmeTroViewModel.SendResult.Pending -> {
                        // Pending, Failed and Dismissed all make the same e_2.b call on the button
                        // with one string resource before handling their own case.
                        e_2.b(fragment.binding.valmeTroMaterialButton, 2132017991)
                        fragment.binding.currencyInput.requestFocus()
                        val viewModel = fragment.viewModel
                        // Throws if the navigation args are not ValmeTroFragmentArgs.
                        val isFromDeeplink = (navigationArgs.value as ValmeTroFragmentArgs).isFromDeeplink
                        // isFromDeeplink is forwarded so the error destination receives the same
                        // flag this screen was opened with.
                        viewModel.navigator.navigate(
                            NavigationCommand.To(ActionToValmeTroErrorFragment(isFromDeeplink)),
                        )
                    }
                    is ValmeTroViewModel.SendResult.Failed -> {
                        // Failed is the only branch whose dialog message comes from the result
                        // itself, as reason.title, rather than from a string resource.
                        val reason = result.reason
                        val binding = fragment.binding
                        e_2.b(binding.valmeTroMaterialButton, 2132017991)
                        // The input is reset and the button disabled before the dialog shows.
                        binding.currencyInput.reset()
                        binding.valmeTroMaterialButton.isEnabled = false

                        fragment.showAlertDialogFragment(
                            fragment.getString(2132017979),
                            reason.title,
                            dialogIconRes,
                        )
                    }
                    is ValmeTroViewModel.SendResult.Dismissed -> {
                        // Dismissed resets the input and then navigates to the success action,
                        // while Pending goes to the error action.
                        e_2.b(fragment.binding.valmeTroMaterialButton, 2132017991)
                        fragment.binding.currencyInput.reset()
                        val viewModel = fragment.viewModel
                        // The same cast as in Pending applies here and throws if the args are of
                        // another type.
                        val isFromDeeplink = (navigationArgs.value as ValmeTroFragmentArgs).isFromDeeplink
                        viewModel.navigator.navigate(
                            NavigationCommand.To(ActionToValmeTroSuccessFragment(isFromDeeplink)),
                        )
                    }
                }
            }
        }
    }
}
