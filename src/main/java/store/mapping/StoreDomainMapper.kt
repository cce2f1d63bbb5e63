package store.mapping

import app.coupon3.StoreUi
import app.store.StoreDomain

object StoreDomainMapper{
    fun toStoreModel(storeDomain: StoreDomain): StoreUi {
        // Fields are copied unchanged, by position, so their order must match StoreUi's
        // constructor.
        return StoreUi(
            storeDomain.storeId,
            storeDomain.storeName,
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
