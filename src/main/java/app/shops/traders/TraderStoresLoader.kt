/*
 * Runs one of two callbacks by caseId. Case 0 loads store domains for a trader in the user's city
 * and maps them to a StoresState. Every other case forwards a string message to the
 * JaltaRexFragment view model as MessageReceived.
 */
package app.shops.traders

import androidx.lifecycle.map
import b2pevents.JaltaRexEvent
import com.effective.payments.presentation.jaltaRex.JaltaRexFragment
import ru.briverio.shops.presentation.traderStores.TraderStoresViewModel

// caseId selects which of the merged callbacks runs.
class TraderStoresLoader(
    val caseId: Int,
    val target: Any,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(event: Any?): Any? {
        when (this.caseId) {
            0 -> {
                val viewModel = this.target as TraderStoresViewModel
                val traderId = event as String
                val userProfile = viewModel.userInfoRepository.getUserProfile()
                val cityId = userProfile?.city?.id
                val domains = viewModel.shopsRepository.getStoreDomains(cityId = cityId, traderId = traderId)
                // cityId goes into TraderStoresMapper case 0 so the mapper can filter stores by
                // city; the mapped result is returned instead of Unit.
                return domains.map(TraderStoresMapper(viewModel, 0, cityId))
            }
            else -> {
                val fragment = this.target as JaltaRexFragment
                val message = event as String
                fragment.viewModel.onEvent(JaltaRexEvent.MessageReceived(message))
            }
        }
        return Unit
    }
}
