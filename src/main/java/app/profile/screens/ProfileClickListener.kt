package app.profile.screens

import android.view.View
import ru.briverio.profile.main.presentation.ProfileFragment

/** The profile header's back button: goes back as the system back does. */
class ProfileClickListener(private val fragment: ProfileFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
