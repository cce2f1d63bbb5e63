/*
 * Models either a card with its position, type, mask and selection, or no card.
 */
package app.payments

import cardtypes.CardType

sealed class CardDetailsState {
    class CardData(
        val cardPosition: Int,
        val cardType: CardType,
        val mask: String,
        val isSelected: Boolean
    ) : CardDetailsState()

    object NoCard : CardDetailsState()
}
