/*
 * Shows an alert dialog on the finalization fragment whose title and message come from two
 * registration string resources, with a LoginRedirect built from the fragment and 1 as its last
 * argument.
 */
package app.signup.europe

import androidx.activity.OnBackPressedCallback
import app.login.presentation.LoginRedirect
import ru.briverio.core.utils.showAlertDialogFragment
import ru.briverio.login.R
import ru.briverio.login.presentation.signUpV2.europe.EuropeFinalizationFragment

class BackPressDialogHandler(
    private val fragment: EuropeFinalizationFragment
) : (OnBackPressedCallback) -> Unit {

    override fun invoke(callback: OnBackPressedCallback) {

        // The strings are resolved through the fragment, so it must be attached to a context; the
        // two null arguments leave those dialog slots unset.
        fragment.showAlertDialogFragment(
            fragment.getString(R.string.registration_sure_to_canceal),
            fragment.getString(R.string.registration_you_will_lose_your_result),
            null,
            null,
            LoginRedirect(fragment, 1)
        )
    }
}
