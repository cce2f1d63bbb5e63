/*
 * Converts a StoreDomain into a StoreUI by passing its nine fields by position, so their order
 * must match StoreUI's constructor parameters.
 */
package store.mapping

import app.coupon3.StoreUI
import app.store.StoreDomain

object StoreDomainMapper{
    fun toStoreModel(storeDomain: StoreDomain): StoreUI {
        return StoreUI(
            storeDomain.storeId,
            storeDomain.name,
            storeDomain.address,
            storeDomain.latitude,
            storeDomain.longitude,
            storeDomain.traderId,
            storeDomain.discount,
            storeDomain.traderIcon,
            storeDomain.traderBackground
        )
    }

}
