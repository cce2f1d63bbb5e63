package virtualcard

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.briverio.virtualcard.R

data class ActionToCardDetails(val productId: Int) : NavDirections {
    override val actionId = R.id.ActionToCardDetails

    override val arguments: Bundle get() = Bundle().apply { putInt("productId", productId) }
}
