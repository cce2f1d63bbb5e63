/*
 * No-argument action chosen by `kind`. Kind 0 applies window-inset padding to the PIN-change
 * layout of a ChangePinCodeFragment. Any other kind navigates back from a CreatePinCodeFragment
 * through its view model's navigator. The fragment must have the type its kind expects, or the
 * cast throws.
 */
package app.changepin

import app.navigation.NavigationCommand
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.login.presentation.pincode.createPinCode.CreatePinCodeFragment
import ru.briverio.profile.settings.changepincode.presentation.ChangePinCodeFragment

class PinCodeFragmentAction(
    val fragment: BaseNavigationFragment,
    val kind: Int
) :
    () -> Unit {
    override fun invoke(): Unit {
        when (kind) {
            0 -> run {
                val changePinCodeFragment = this.fragment as ChangePinCodeFragment
                changePinCodeFragment.binding.changePinCodeLayout.applyWindowInsetPadding(519)
            }

            else -> run {
                val createPinCodeFragment = this.fragment as CreatePinCodeFragment
                createPinCodeFragment.viewModel.navigator.navigate(NavigationCommand.Back)
            }
        }
    }
}
