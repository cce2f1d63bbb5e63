package favourites.repository

import ticket.effects.EffectScope
import ticket.feature.CardUiState
import ticket.feature.TicketEffect
import ticket.model.Attachment

/**
 * kind 0 sets extra as favourite in the repository. 1 emits an attach-file effect with the card
 * caption. Any other kind calls target with extra.
 */
class ActionHandler(val target: Any, val kind: Int, val extra: Any): (Any?) -> Any? {

    private val currentRepository
        get() = target as FavouritesRepository

    private val phonePrefix
        get() = extra as String

    private val callback
        get() = target as (String) -> Unit

    private val ticketAction
        get() = target as Attachment

    private val currentValue
        get() = extra as CardUiState.LoadedResult

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> currentRepository.shopsRepository.setFavourite(phonePrefix, true)
            1 -> (value as EffectScope).emit(TicketEffect.Action.AttachFile(ticketAction, currentValue.card.caption))
            else -> callback.invoke(phonePrefix)
        }
        return Unit
    }
}
