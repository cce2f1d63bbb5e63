package app.profile.screens

import android.view.View
import ru.briverio.profile.main.presentation.ProfileFragment

/** The profile header's contacts button: the contacts dialog (ProfileContactsClickListener). */
class ProfileDialogClickListener(private val fragment: ProfileFragment) : View.OnClickListener {
    override fun onClick(view: View) = ProfileContactsClickListener(fragment).onClick(view)
}
