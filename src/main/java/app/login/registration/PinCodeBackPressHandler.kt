/*
 * Turns a back press on the create-PIN screen into a confirmation alert with the confirm-error
 * message and a yes button. Only the positive button runs PinCodeNavigateAction for the fragment,
 * and the callback that is passed in is left untouched.
 */
package app.login.registration

import androidx.activity.OnBackPressedCallback
import ru.briverio.core.utils.showAlertDialogFragment
import ru.briverio.login.R
import ru.briverio.login.presentation.signUpV2.RegistrationCreatePinCodeFragment

class PinCodeBackPressHandler(
    private val fragment: RegistrationCreatePinCodeFragment
) : (OnBackPressedCallback) -> Unit {

    override fun invoke(p1: OnBackPressedCallback) {
        showAlertDialogFragment(fragment = fragment,
            message = fragment.getString(R.string.dialog_confirm_error_message),
            positiveButton = fragment.getString(R.string.dialog_confirm_yes),
            onPositiveButtonClickListener = PinCodeNavigateAction(fragment)
        )
    }
}
