/*
 * Copies TraderDomain fields one to one into app.trader.TraderUi values, imported as
 * TraderAddress, with saleChannels filling saleChannel; cityId, minPurchaseAmount, popularity,
 * updatedAt and searchNameVariants are dropped.
 */
package app.di.context

import promotion.Model.TraderDomain
import app.trader.TraderUi as TraderAddress

object TraderDomainMapper {

    fun toTraderEntity(
        traderDomain: TraderDomain
    ): TraderAddress = traderDomain.run {
        TraderAddress(
            id = id,
            name = name,
            description = description,
            terms = terms,
            minOverpayment = minOverpayment,
            logoUri = logoUri,
            siteUri = siteUri,
            saleChannel = saleChannels,
            categories = categories,
            backgroundUri = backgroundUri,
            discount = discount,
            hotOffer = hotOffer,
            like = like,
            newPartner = newPartner,
            traderKeys = traderKeys
        )
    }

    /**
     * Keeps input order and presizes the ArrayList to the list size; an empty input gives an empty
     * list.
     */
    fun toTraderEntities(
        list: List<TraderDomain>
    ): ArrayList<TraderAddress> = list.mapTo(ArrayList<TraderAddress>(list.size)) { traderDomain ->
        toTraderEntity(traderDomain)
    }
}
