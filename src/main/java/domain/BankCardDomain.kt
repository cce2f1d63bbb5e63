package domain

import cardtypes.CardType

/** A saved card as the b2p payment screen lists it (B2pViewModel maps it to CardDetailsState.CardData). */
data class BankCardDomain(
    val cardPosition: Int,
    val cardType: CardType,
    val mask: String,
    val isSelected: Boolean,
)
