/*
 * Maps values for two callers, and the constructor chooses the case. The view-model constructor
 * sets case 0, which turns a Pair holding an optional trader into a TraderState and returns it.
 * The string constructor sets case 1, which emits the string as a ShowText ticket effect and
 * returns Unit.
 */
package app.shops.traders

import effects.EffectScope
import ru.briverio.shops.presentation.traderStores.TraderStoresViewModel
import ticket.feature.TicketEffect
import ticket.feature.TicketState
import traders.TraderResponse

// caseId selects which of the merged callbacks runs.
class TraderStoresEffectHandler : (Any?) -> Any? {
    /**
     * Set only by the two constructors, to 0 or 1.
     */
    val caseId: Int
    val target: Any

    constructor(target: TraderStoresViewModel) {
        this.caseId = 0
        this.target = target
    }

    constructor(target: String, contentState: TicketState.Content) {
        this.caseId = 1
        this.target = target
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (this.caseId) {
            0 -> {
                val viewModel = this.target as TraderStoresViewModel
                val pair = value as Pair<*, TraderResponse.TraderDomain?>
                val traderDomain = pair.second
                return if (traderDomain != null) {
                    // Example: a pair whose second element is a TraderDomain gives Loaded with the
                    // mapped entity, while (x, null) gives Empty; the first element is never read.
                    val trader = viewModel.traderMapper.toTraderEntity(traderDomain)
                    TraderStoresViewModel.TraderState.Loaded(trader = trader)
                } else {
                    TraderStoresViewModel.TraderState.Empty
                }
            }
            else -> {
                // Any caseId other than 0 runs here, which with these constructors means 1.
                val title = this.target as String
                val scope = value as EffectScope<TicketEffect>
                scope.emit(TicketEffect.Action.ShowText(message = title))
            }
        }
        return Unit
    }
}
