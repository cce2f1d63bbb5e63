package virtualcard

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.briverio.virtualcard.R

/** From the progress screen to the issued card's screen. */
data class ActionToEmptyState(val from: Int) : NavDirections {
    override val actionId = R.id.ActionToEmptyState

    override val arguments: Bundle get() = Bundle().apply { putInt("from", from) }
}
