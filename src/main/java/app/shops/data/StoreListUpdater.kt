/*
 * Turns network store records for one trader into StoreDomain entries and merges them into the
 * repository's shopsLiveData set. Name, discount, logo and background come from the TraderDomain
 * given at construction; id, coordinates and trader id come from each record. The merge copies the
 * current set, adds the new stores and writes the copy back, so earlier stores stay and equal
 * entries collapse.
 */
package app.shops.data

import app.store.StoreDomain
import core.storage.LocaleManager
import promotion.Model.TraderDomain
import ru.briverio.shops.data.source.remote.StoreNetwork

class StoreListUpdater(
    private val repository: ShopsRepositoryImpl,
    private val trader: TraderDomain,
    private val number: Int?
) : (List<StoreNetwork>) -> Unit {

    override fun invoke(list: List<StoreNetwork>) {

        // A null number gives every store order 0.
        val stores = list.map { network ->
            StoreDomain(
                order = number ?: 0,
                id = network.id,
                traderName = trader.name,
                // Address layout depends on the current region
                address = when (repository.storeMapper.localeManager.currentRegion()) {
                    LocaleManager.Region.Plain -> network.address
                    // Ulica builds street, house/building and city; both Strada regions also
                    // append the post code; both Plain regions keep the server's address
                    // unchanged.
                    LocaleManager.Region.Ulica ->
                        "ul. ${network.street} ${network.house}/${network.building}, ${network.city}"
                    LocaleManager.Region.Strada ->
                        "str. ${network.street} ${network.house}/${network.building}, ${network.city} ${network.postCode}"
                    LocaleManager.Region.StradaAlt ->
                        "str. ${network.street} ${network.house}/${network.building}, ${network.city} ${network.postCode}"
                    LocaleManager.Region.PlainAlt -> network.address
                },
                latitude = network.lat,
                longitude = network.lon,
                traderId = network.traderId.toString(),
                discount = trader.discount,
                logoUrl = trader.logoUri,
                backgroundUrl = trader.backgroundUri
            )
        }

        (repository.shopsLiveData.value?.toMutableSet() ?: mutableSetOf()).apply {
            addAll(stores)
        }.also { repository.shopsLiveData.value = it }
    }
}
