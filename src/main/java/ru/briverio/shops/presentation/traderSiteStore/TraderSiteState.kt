package ru.briverio.shops.presentation.traderSiteStore

import card.model.CardInfo

/** What the trader web-site page shows of the virtual card. */
internal sealed class TraderSiteState {
    class CardLoaded(val cardInfo: CardInfo) : TraderSiteState()
    class VirtualCardLoaded(val cardInfo: CardInfo) : TraderSiteState()
    class VirtualCardUpdated(val cardInfo: CardInfo) : TraderSiteState()
    object NoCard : TraderSiteState()
    object EmptyState : TraderSiteState()
    object ErrorState : TraderSiteState()
}
