/*
 * Exposes the loan history advances as LiveData of a three-way state (loading, loaded or failed)
 * and lets the screen reload them. An integer in a StateFlow acts as the reload trigger. Each new
 * value makes flatMapLatest cancel any running load and start over from Loading. Each repository
 * Either is then mapped to Loaded, with items passed through AdvanceUiMapper, or to Failed. The
 * navigator is public so the screen can use it directly.
 */
package loan.history

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.navigation.Navigator
import app.ui.bridges.BaseViewModel
import billing.AdvanceUiMapper
import billing.BillingOperation
import core.result.Either
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import loanhistory.data.LoanHistoryRepository
import ru.briverio.core.entity.ErrorReason

@OptIn(ExperimentalCoroutinesApi::class)
class AdvancesViewModel(
    private val advanceUiMapper: AdvanceUiMapper,
    val navigator: Navigator,
    private val loanHistoryRepository: LoanHistoryRepository,
) : BaseViewModel() {

    /**
     * Failed carries the repository's ErrorReason unchanged, and Loaded holds the already-mapped
     * operations.
     */
    sealed class AdvancesState {
        object Loading : AdvancesState()
        class Loaded(val advances: List<BillingOperation>) : AdvancesState()
        class Failed(val error: ErrorReason) : AdvancesState()
    }

    /**
     * The initial value makes the first collection start a load with no explicit refresh.
     */
    private val refreshSignal = MutableStateFlow(0)

    // Every refresh signal restarts loading: Loading first, then the mapped repository result
    val advancesState by lazy {
        // Because of lazy, the chain is built on first access. asLiveData starts collecting only
        // once the LiveData has an active observer.
        refreshSignal
            .flatMapLatest {
                flow<AdvancesState> {
                    emit(AdvancesState.Loading)
                    // emitAll forwards every value the repository flow emits. If that flow emits
                    // more than once, the state updates each time without a new Loading.
                    emitAll(
                        loanHistoryRepository.getAdvances().map { advancesEither ->
                            when (advancesEither) {
                                is Either.Failure -> AdvancesState.Failed(advancesEither.error)
                                is Either.Success -> AdvancesState.Loaded(
                                    advancesEither.data.map { advanceUiMapper.map(it) }
                                )
                            }
                        }
                    )
                }
            }.asLiveData()
    }

    fun onRefreshTriggered() {
        // The value must differ from the current one, because a StateFlow ignores an equal value
        // and the load would not restart. For example, going from 0 to 1 starts a reload. launch
        // is needed because emit is a suspend function.
        viewModelScope.launch { refreshSignal.emit(refreshSignal.value + 1) }
    }
}
