package app.pelsarel

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.briverio.shops.R

/** From the trader page to the trader's stores. */
class TraderStoresDirection(val traderId: String) : NavDirections {
    override val actionId: Int get() = R.id.action_pelsaRelFragment_to_traderStoresFragment
    override val arguments: Bundle get() = Bundle().apply { putString("traderId", traderId) }
}
