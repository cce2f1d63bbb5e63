package app.profile.screens

import android.view.View
import ru.briverio.profile.main.presentation.ProfileFragment

/** The contacts button in demo mode: the same contacts dialog. */
class ProfileDemoDialogClickListener(private val fragment: ProfileFragment) : View.OnClickListener {
    override fun onClick(view: View) = ProfileContactsClickListener(fragment).onClick(view)
}
