package ru.briverio.shops.presentation.traderSiteStore

import card.model.CardInfo
import io.PaymentSystem

/** What the trader web-site store's card sheet shows (TraderWebSiteStore.setVirtualState). */
internal sealed class TraderWebSiteStoreState {
    /** An active card: its details can be shown. */
    class VirtualCardLoaded(val virtualCard: CardInfo) : TraderWebSiteStoreState()
    /** A card that is not active: it has to be updated before paying. */
    class VirtualCardUpdated(val virtualCard: CardInfo) : TraderWebSiteStoreState()
    /** No card yet: the sheet offers one. */
    object EmptyState : TraderWebSiteStoreState()
    /** The card's details page, posted with its params. */
    class OpenWebPage(val url: String, val params: String) : TraderWebSiteStoreState()
    object ErrorState : TraderWebSiteStoreState()
    class PaymentSystemSelected(val paymentSystem: PaymentSystem) : TraderWebSiteStoreState()
}
