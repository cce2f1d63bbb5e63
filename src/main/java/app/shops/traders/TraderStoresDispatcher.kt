/*
 * Runs one of three one-argument callbacks chosen by caseId. Case 0 loads stores for a trader ID
 * through the view model's repository. Case 1 stores a pager update block in Compose state. The
 * fallback turns a ticket RunAction event into a RunAction effect. Both the argument and the
 * target are cast to the types each case needs.
 */
package app.shops.traders

import androidx.compose.runtime.MutableState
import androidx.lifecycle.map
import effects.EffectScope
import pager.PagerLayoutUpdateBlock
import ru.briverio.shops.presentation.traderStores.TraderStoresViewModel
import ticket.feature.TicketEffect
import ticket.feature.TicketEvent

// caseId selects which of the merged callbacks runs.
class TraderStoresDispatcher(
    val caseId: Int,
    val target: Any,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (this.caseId) {
            0 -> {
                val viewModel = this.target as TraderStoresViewModel
                val traderId = value as String
                val userProfile = viewModel.userInfoRepository.getUserProfile()
                // cityId is null when there is no profile or the profile has no city, and the
                // repository receives that null as it is.
                val cityId = userProfile?.city?.id
                val domains = viewModel.shopsUseCase.shopsRepository.getStores(cityId = cityId, traderId = traderId)
                val mapFunction = TraderStoresEffectHandler(viewModel)
                // Each value from domains goes through TraderStoresEffectHandler case 0, which
                // yields TraderState.Loaded for a non-null trader and Empty otherwise; the mapped
                // result is returned instead of Unit.
                return domains.map(mapFunction)
            }
            1 -> {
                val state = this.target as MutableState<PagerLayoutUpdateBlock?>
                // Writing to MutableState makes its Compose readers recompose; null is allowed and
                // clears the block.
                state.value = value as PagerLayoutUpdateBlock?
            }
            else -> {
                val event = this.target as TicketEvent.Action.RunAction
                val scope = value as EffectScope<TicketEffect>
                // The event's appId, scheme and args are passed unchanged into the effect.
                scope.emit(TicketEffect.Action.RunAction(appId = event.appId, scheme = event.scheme, args = event.args))
            }
        }
        return Unit
    }
}
