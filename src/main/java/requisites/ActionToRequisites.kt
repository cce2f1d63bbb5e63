package requisites

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.briverio.virtualcard.R

data class ActionToRequisites(val productId: Int) : NavDirections {
    override val actionId = R.id.ActionToRequisites

    override val arguments: Bundle get() = Bundle().apply { putInt("productId", productId) }
}
