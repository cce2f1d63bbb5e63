package app.pelsarel

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import core.result.Either
import ru.briverio.shops.presentation.pelsaRel.PelsaRelViewModel
import ru.briverio.shops.presentation.pelsaRel.TraderStateCollector

/**
 * The view model's per-trader state (kind 0): the trader of the profile's city with its loaded
 * stores, built into a TraderState with its coupons.
 */
class PelsaRelCallbacks(private val kind: Int, private val viewModel: PelsaRelViewModel) :
    (String) -> LiveData<PelsaRelViewModel.TraderState> {

    override fun invoke(traderId: String): LiveData<PelsaRelViewModel.TraderState> =
        viewModel.shopsUseCase.getTrader(traderId).switchMap { result ->
            liveData {
                val trader = (result as? Either.Success)?.data
                // The trader's stores loaded so far (none until the stores are loaded).
                val stores = viewModel.shopsUseCase.getTraderStores(traderId).value.orEmpty()
                emit(TraderStateCollector(viewModel, traderId)(stores, Pair(viewModel.isFromSearch, trader)))
            }
        }
}
