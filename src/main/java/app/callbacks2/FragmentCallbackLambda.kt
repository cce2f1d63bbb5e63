/*
 * Holds two fragment callbacks chosen by kind. Kind 0 answers a back press on the pin-creation
 * screen with an alert dialog built from two string resources. Any other kind calls
 * VirtualCardErrorFragment.showError, passing true only when the ChangeEPinState is Loading.
 */
package app.callbacks2

import androidx.activity.OnBackPressedCallback
import ru.briverio.core.common.BaseFragment
import ru.briverio.core.utils.showAlertDialogFragment
import ru.briverio.login.presentation.pincode.createPinCode.CreatePinCodeFragment
import ru.briverio.service.virtualCard.presentation.VirtualCardErrorFragment
import ru.briverio.service.virtualCard.presentation.ePin.ChangeEPinViewModel
import app.changepin.PinCodeFragmentAction

class FragmentCallbackLambda(val host: BaseFragment, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val fragment = host as CreatePinCodeFragment
            // The back-press callback is cast but not otherwise used.
            p1 as OnBackPressedCallback
            fragment.showAlertDialogFragment(
                title = fragment.getString(2132017545),
                message = fragment.getString(2132017745),
                onCancelListener = PinCodeFragmentAction(fragment, 1),
            )
            Unit
        }
        else -> {
            (host as VirtualCardErrorFragment).showError(
                (p1 as ChangeEPinViewModel.ChangeEPinState) is ChangeEPinViewModel.ChangeEPinState.Loading,
            )
            Unit
        }
    }
}
