package virtualcard

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.briverio.virtualcard.R

/** From the progress screen to the card offer (no card issued yet). */
data class ActionToNextScreen(val from: Int) : NavDirections {
    override val actionId = R.id.ActionToNextScreen

    override val arguments: Bundle get() = Bundle().apply { putInt("from", from) }
}
