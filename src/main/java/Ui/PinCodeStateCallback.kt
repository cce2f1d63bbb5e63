/*
 * Handles a value pushed from a fragment, chosen by kind. Kind 0 forwards the typed re-entered
 * phone text to RecoveryNewPhoneFragment's view model. Any other kind renders a
 * SignInInputViewModel view state on SingInCreatePinCodeFragment. The argument is untyped, so the
 * caller must pass a String for kind 0 and a ViewState otherwise.
 */
package Ui

import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.login.R
import ru.briverio.login.presentation.recovery.RecoveryNewPhoneFragment
import ru.briverio.login.presentation.signIn.SignInInputViewModel
import ru.briverio.login.presentation.signIn.SingInCreatePinCodeFragment

class PinCodeStateCallback(
    private val target: BaseNavigationFragment,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // text change listener of RecoveryNewPhoneFragment
                val fragment = target as RecoveryNewPhoneFragment
                // The second argument is false here, while the focus-loss path in
                // RecoveryFragmentCallback passes true to the same method.
                fragment.viewModel.onRePhoneChanged(p1 as String, false)
            }
            else -> {
                // view state observer of SingInCreatePinCodeFragment
                val fragment = target as SingInCreatePinCodeFragment
                val state = p1 as SignInInputViewModel.ViewState
                val keyboard = fragment.binding.keyboard
                val titleView = fragment.binding.titleView
                val descriptionView = fragment.binding.descriptionView
                // The keyboard is cleared before any branch, so every new state starts from an
                // empty entry.
                keyboard.clear()
                // Each state sets both text views, so nothing from an earlier state is left on
                // screen. Initial and Error show the input prompt, Ready shows the repeat prompt,
                // and only Error fills titleView, with its message.
                when (state) {
                    is SignInInputViewModel.ViewState.Initial -> {
                        descriptionView.text = fragment.getString(R.string.sign_in_input_pin_code_title)
                        titleView.text = ""
                        return
                    }
                    is SignInInputViewModel.ViewState.Error -> {
                        descriptionView.text = fragment.getString(R.string.sign_in_input_pin_code_title)
                        titleView.text = state.message
                        return
                    }
                    is SignInInputViewModel.ViewState.Ready -> {
                        descriptionView.text = fragment.getString(R.string.sign_in_repeat_pin_code_title)
                        titleView.text = ""
                        return
                    }
                }
            }
        }
    }
}
