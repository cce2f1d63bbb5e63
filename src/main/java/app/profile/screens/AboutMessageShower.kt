/*
 * Shows a message as a toast on the AboutFragment's activity; a null message throws at the !!
 * before anything is shown.
 */
package app.profile.screens

import ru.briverio.core.utils.showToast
import ru.briverio.profile.main.presentation.AboutFragment

class AboutMessageShower(private val fragment: AboutFragment) : (String?) -> Unit {

    override fun invoke(msg: String?) {
        val activity = fragment.requireActivity()
        activity.showToast(msg!!)
    }
}
