package virtualcard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.briverio.virtualcard.R

/** The graph-wide actions of the virtual card screens. */
object VirtualCardDirections {
    fun actionToLoading(): NavDirections = ActionOnlyNavDirections(R.id.ActionToLoading)
}
