package app.traders

import androidx.lifecycle.MediatorLiveData
import core.result.Either
// import app.review.RouterFragment
// import app.router.ActivityRouter
import ru.briverio.shops.presentation.tradersList.TradersListViewModel
import shops.domain.ShopsUseCase

/**
 * switchingField picks what invoke builds. With 0, outerClass must be a TradersListViewModel;
 * otherwise it must be a RouterFragment, or the cast throws.
 */
class TradersFactoryLambda(
    private val switchingField: Int,
    private val outerClass: Any
) : Function0<Any> {

    override fun invoke(): Any {
        return when (switchingField) {
            0 -> {
                val outer = outerClass as TradersListViewModel
                val resultLiveData = MediatorLiveData<Any>()
                val userLiveData = outer.userInfoRepository.getProfile()
                val tradersLiveData = outer.shopsUseCase.shopsRepository.observeValue(userLiveData?.city?.id)
                resultLiveData.addSource(tradersLiveData, TradersStateHandler(outer, 0, resultLiveData)::invoke)
                // The sheet's category chips: the categories of the city's traders.
                outer.chipItems.addSource(tradersLiveData) { if (it is Either.Success) outer.chipItems.value = it.data.flatMap { t -> t.categories }.toSet() }
                val filterParams = outer.filterParameters
                // A filter change is only counted once traders are loaded into filterItems. Params
                // must be non-null at that point.
                resultLiveData.addSource(filterParams) { params ->
                    val items = outer.filterItems
                    if (items != null) {
                        val filtered = ShopsUseCase.filterTraders(items, params)
                        resultLiveData.setValue(TradersListViewModel.FilterEvent.FilterIndexChanged(params!!, filtered.size))
                    }
                }
                resultLiveData
            }
            else -> {
                // Kept as a comment: it builds the navigator of the service desk's RouterFragment (another version's desk host, out of the build) as app.router.ActivityRouter, in no file.
                // Throws if the fragment is not attached to an activity.
                // val activity = (outerClass as RouterFragment).requireActivity()
                // ActivityRouter(activity)
                Unit
            }
        }
    }
}
