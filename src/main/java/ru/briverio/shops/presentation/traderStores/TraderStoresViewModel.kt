/*
 * Supplies two LiveData streams for each trader id: the trader's details and its store list. Each
 * stream is a Map from trader id to LiveData, built by createLazyMap from a lambda on that id. The
 * domain results are mapped into small sealed states that the fragment switches on.
 */
package ru.briverio.shops.presentation.traderStores

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.ui.bridges.BaseViewModel
import app.loan2.DataRepository
import app.loan2.UserProfileStore
import java.util.ArrayList
import javax.inject.Inject
import ru.briverio.core.utils.StringProvider
import ru.briverio.core.utils.createLazyMap
import store.mapping.StoreDomainMapper
import app.trader.TraderUi as TraderAddress
import app.di.context.TraderDomainMapper
import shops.domain.ShopsUseCase

class TraderStoresViewModel @Inject constructor(
    private val shopsRepository: DataRepository,
    private val storeUiMapper: StoreDomainMapper,
    private val shopsUseCase: ShopsUseCase,
    private val traderUiMapper: TraderDomainMapper,
    private val userInfoRepository: UserProfileStore,
    private val stringResolver: StringProvider
) : BaseViewModel() {

    sealed class TraderState {
        class Loaded(val trader: TraderAddress) : TraderState()
        object Empty : TraderState()
    }

    sealed class StoresState {
        class Loaded(val stores: ArrayList<Any>) : StoresState()
        object Empty : StoresState()
    }

    /**
     * The city id comes from the profile when the entry is built, and is null when there is no
     * profile or city. A null trader in the result becomes Empty.
     */
    val traderStates: Map<String, LiveData<TraderState>> = createLazyMap { traderId ->
        shopsRepository.getStores(userInfoRepository.getProfile()?.city?.id, traderId).map { (_, trader) ->
            trader?.let { TraderState.Loaded(traderUiMapper.toTraderEntity(it)) } ?: TraderState.Empty
        }
    }

    /**
     * For example, three stores give Loaded with three mapped models in the same order, while an
     * empty list gives Empty, never an empty Loaded.
     */
    val storesStates: Map<String, LiveData<StoresState>> = createLazyMap { traderId ->
        shopsUseCase.getTraderStores(traderId).map { stores ->
            if (stores.isEmpty()) StoresState.Empty else StoresState.Loaded(ArrayList(stores.map { storeUiMapper.toStoreModel(it) }))
        }
    }
}
