/*
 * Opens a URL string through the activity of the recovery PIN fragment. It throws if the fragment
 * is not attached to an activity.
 */
package app.login.presentation

import android.net.Uri
import ru.briverio.core.utils.openUri
import ru.briverio.login.presentation.recovery.simple.SimpleRecoveryCreatePinCodeFragment

class UriOpener(private val fragment: SimpleRecoveryCreatePinCodeFragment) : (String) -> Unit {

    override fun invoke(url: String) {
        fragment.requireActivity().openUri(Uri.parse(url))
    }
}
