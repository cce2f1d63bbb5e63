/*
 * Compares two TraderUi values field by field and returns the kinds of change found, in insertion
 * order, as a card payload.
 */
package app.trader

import java.util.LinkedHashSet

fun TraderUi.changesBetween(traderUi: TraderUi) : LinkedHashSet<TraderUiChange> =
    LinkedHashSet<TraderUiChange>().apply {
        // Checked first, so when both kinds differ the set iterates LikeChanged before
        // ContentChanged.
        if (like != traderUi.like) add(TraderUiChange.LikeChanged)
        // Every field except like and traderKeys counts as content, so a change only to traderKeys
        // gives an empty set. BigDecimal equals also compares scale, so a minOverpayment of 1.0
        // against 1.00 counts as changed.
        if (id != traderUi.id ||
            name != traderUi.name ||
            description != traderUi.description ||
            terms != traderUi.terms ||
            minOverpayment != traderUi.minOverpayment ||
            logoUri != traderUi.logoUri ||
            siteUri != traderUi.siteUri ||
            saleChannel != traderUi.saleChannel ||
            categories != traderUi.categories ||
            backgroundUri != traderUi.backgroundUri ||
            discount != traderUi.discount ||
            hotOffer != traderUi.hotOffer ||
            newPartner != traderUi.newPartner
            ) add(TraderUiChange.ContentChanged)
    }

/** The payload of a trader card whose trader changed: what changed between the two. */
fun changePayload(oldTrader: TraderUi, newTrader: TraderUi): LinkedHashSet<TraderUiChange> = oldTrader.changesBetween(newTrader)
