package shiftdetails

import android.view.View
import app.navigation.NavigationCommand
import ru.briverio.profile.advanceDetails.presentation.shift.ShiftDetailsFragment

/** The shift details' toolbar navigation (kind 0): back to the screen before. */
class NavigationClickListener(private val fragment: ShiftDetailsFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) = fragment.router.navigate(NavigationCommand.Back)
}
