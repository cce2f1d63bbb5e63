package maingraph

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import ru.briverio.lorvarix.R

/** The main graph's global actions. */
object MainDirections {
    fun actionToMain(): NavDirections = ActionOnlyNavDirections(R.id.action_to_main)
}
