/*
 * Handles two cases through loosely typed fields whose meaning depends on caseId. Case 0 reads
 * first as the view model and second as the city id, and turns a set of store domains into a
 * StoresState. The other case reads them as a request owner and a queue entry, and removes that
 * entry from the owner's queue.
 */
package app.shops.traders

import core.storage.LocaleManager
import requests.RequestOwner
import requests.RequestQueue
import ru.briverio.shops.presentation.traderStores.TraderStoresViewModel
import app.store.StoreDomain

// caseId selects which of the merged callbacks runs.
class TraderStoresMapper(
    val first: Any,
    val caseId: Int,
    val second: Any?,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (this.caseId) {
            0 -> {
                val viewModel = this.first as TraderStoresViewModel
                val cityId = this.second as Int?
                val storeDomains = value as Set<StoreDomain>
                // Emptiness is checked before filtering, so a non-empty set whose stores all fail
                // the city filter still gives Loaded with an empty list, not Empty.
                if (storeDomains.isNotEmpty()) {
                    // Example: stores in cities 5, 5 and 7 with cityId 5 give two models under the
                    // Russian language and all three otherwise. A null cityId keeps no store whose
                    // own city id is set.
                    val filteredStores = if (viewModel.stringResolver.language() == LocaleManager.Language.RussianLanguage) {
                        storeDomains.filter { it.cityId == cityId }
                    } else {
                        storeDomains
                    }
                    val mappedStores = filteredStores.map { storeDomain ->
                        viewModel.storeUiMapper.toStoreModel(store = storeDomain)
                    }
                    return TraderStoresViewModel.StoresState.Loaded(stores = mappedStores)
                }
                return TraderStoresViewModel.StoresState.Empty
            }
            else -> {
                val owner = this.first as RequestOwner
                val entry = this.second as RequestQueue.Entry
                // The result of remove is not used; this case returns Unit.
                owner.queue.remove(entry)
            }
        }
        return Unit
    }
}
