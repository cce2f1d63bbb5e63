package ru.briverio.shops.presentation.tradersList

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.ui.bridges.BaseViewModel
import ru.briverio.core.entity.trader.TraderCategory
import promotion.Model.TraderDomain
import app.loan2.UserProfileStore
import app.traders.TradersFactoryLambda
import javax.inject.Inject
import ru.briverio.core.entity.trader.SaleChannel
import ru.briverio.shops.entity.filter.FilterParameters
import shops.domain.ShopsUseCase
import sorting.SortOrder

class TradersListViewModel @Inject constructor(
    val shopsUseCase: ShopsUseCase,
    val userInfoRepository: UserProfileStore
) : BaseViewModel() {

    sealed class FilterEvent {
        class FilterToggled(val filterParameters: FilterParameters, val enabled: Boolean) : FilterEvent()
        class FilterIndexChanged(val filterParameters: FilterParameters, val position: Int) : FilterEvent()
    }

    @JvmField
    var filterItems: List<TraderDomain>? = null

    /**
     * Starts as ALL, so the sheet opens with the third chip checked. setSaleChannel never
     * updates this value.
     */
    val channelSelection by lazy {
        MutableLiveData(SaleChannel.ALL)
    }

    val chipItems by lazy { MediatorLiveData<Set<TraderCategory>>() }

    /**
     * Starts as EMPTY. Both setters copy the current value, so other fields are kept. A null value
     * stays null.
     */
    val filterParameters = MutableLiveData(FilterParameters.EMPTY)

    /**
     * The sheet's events: the count of the city's traders that the parameters keep, each time the traders or
     * the parameters change, and the parameters to apply (or, failing the traders, to drop).
     */
    @Suppress("UNCHECKED_CAST")
    val filterEvents = lazy { TradersFactoryLambda(0, this)() as MediatorLiveData<FilterEvent> }

    fun setSaleChannel(saleChannel: SaleChannel) {
        filterParameters.value = filterParameters.value?.copy(saleChannel = saleChannel)
    }

    fun setPopularitySorting(sortByPopularity: Boolean) {
        filterParameters.value = filterParameters.value?.copy(sortBy = if (sortByPopularity) SortOrder.BY_POPULARITY else SortOrder.BY_NEW)
    }
}
