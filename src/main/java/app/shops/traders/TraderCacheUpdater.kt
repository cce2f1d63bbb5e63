/*
 * Receives a set of store domains from a status source and maps each one to a UI model. It
 * replaces the view model's store cache with the result while holding the cache's write lock. It
 * then posts `Unit`, so observers of the mediator learn that the cache changed.
 */
package app.shops.traders

import androidx.lifecycle.MediatorLiveData
import app.store.StoreDomain
import java.util.concurrent.locks.ReentrantReadWriteLock

class TraderCacheUpdater(
    private val viewModel: TraderStoresViewModel,
    private val liveData: MediatorLiveData<Unit>,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val stores = value as Set<StoreDomain>?
        val cache = viewModel.storeCache
        // The cast requires the cache's lock to be a `ReentrantReadWriteLock`.
        val lock = cache.lock as ReentrantReadWriteLock
        // The cache is rebuilt under its write lock; observers are notified even when mapping fails
        lock.writeLock().lock()
        try {
            val mappedStores = stores!!.map { viewModel.storeUiMapper.toStoreModel(it) }
            cache.replaceAll(mappedStores)
        } finally {
            lock.writeLock().unlock()
            liveData.postValue(Unit)
        }
        return Unit
    }
}
