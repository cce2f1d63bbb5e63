package app.traders

import androidx.lifecycle.MediatorLiveData

/** Kind 0: puts each limit state into the traders screen's limit live data. */
class LimitStateUpdater(private val kind: Int, private val target: MediatorLiveData<TradersViewModel.LimitState>) :
    (TradersViewModel.LimitState) -> Unit {
    override fun invoke(state: TradersViewModel.LimitState) {
        target.value = state
    }
}
