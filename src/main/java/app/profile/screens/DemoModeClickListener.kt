package app.profile.screens

import android.view.View
import ru.briverio.profile.main.presentation.ProfileFragment

/** The header's action button in demo mode (kind 0): the demo client has no profile to open, so the contacts dialog shows. */
class DemoModeClickListener(private val fragment: ProfileFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = ProfileContactsClickListener(fragment).onClick(view)
}
