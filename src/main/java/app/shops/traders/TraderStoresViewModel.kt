/*
 * Holds the trader stores screen state. This covers a store cache filled by per-trader status
 * observers, per-trader trade detail states, and the current user's store looked up in that cache.
 * Both per-trader maps are built with `createLazyMap` and keyed by trader ID.
 */
package app.shops.traders

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import app.di.context.TraderDomainMapper
import store.mapping.StoreDomainMapper
import app.coupon3.StoreUi
import app.trader.TraderUi
import app.ui.bridges.BaseViewModel
import app.ui.bridges.SingleLiveEvent
import cache.StoreCache
import app.loan2.DataRepository
import app.loan2.UserProfileStore
import ru.briverio.core.utils.createLazyMap
import shops.domain.ShopsUseCase as ShopsUseCaseDomain

class TraderStoresViewModel(
    val shopsUseCase: ShopsUseCaseDomain,
    val shopsRepository: DataRepository,
    val traderUiMapper: TraderDomainMapper,
    val storeUiMapper: StoreDomainMapper,
    val userInfoRepository: UserProfileStore,
) : BaseViewModel() {

    val clearTradeEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    private val _traderIdAuth: MutableLiveData<String?> = MutableLiveData(null)

    /**
     * The lookup runs again only when the user profile emits, so a later cache change is not seen
     * until the next profile emission.
     */
    val currentStore by lazy {
        userInfoRepository.userProfileInfo.map { user ->
            storeCache.find { it.id == user.storeId }
        }
    }

    @Suppress("UNCHECKED_CAST")
    val tradersLiveData: Map<String, LiveData<Unit>> =
        createLazyMap(StateSwitchFunction(0, this) as (String) -> LiveData<Unit>)

    /**
     * Written by `TraderCacheUpdater` under the cache's write lock, and read by `currentStore`.
     */
    val storeCache = StoreCache<StoreUi>()

    /**
     * Each trade details emission is a pair. `ActionFunction` kind 0 turns its second part into
     * `TraderState`, or into `NoTraderState` when that part is null.
     */
    val tradeStates: Map<String, LiveData<TraderStoreState>> = createLazyMap { traderId: String ->
        shopsUseCase.observeTradeDetails(traderId)
            .asLiveData()
            .map { ActionFunction(0, this).invoke(it) as TraderStoreState }
    }

    sealed class TraderStoreState {
        object NoTraderState : TraderStoreState()
        class TraderState(val trader: TraderUi) : TraderStoreState()
    }

}
