/*
 * Turns refresh triggers into a LiveData of incomes screen states. Each trigger value starts a new
 * flow that first emits Loading, then maps every result from the repository's incomes flow to
 * Loaded or Failed. flatMapLatest cancels the previous load whenever the trigger changes.
 */
package app.loanhistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import billing.BillingTitleItem
import billing.IncomeUiMapper
import core.result.Either
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import loanhistory.data.LoanHistoryRepository
import ru.briverio.core.entity.ErrorReason
import app.ui.bridges.BaseViewModel

class LoanHistoryIncomesViewModel(
  private val incomeUiMapper: IncomeUiMapper,
  private val loanHistoryRepository: LoanHistoryRepository
) : BaseViewModel() {

  /**
   * Starts out holding 0, so the first collection loads at once; each refresh sets a new value.
   */
  val refreshTrigger = MutableStateFlow(0)

  /**
   * Built on first access; asLiveData collects the flow only while the LiveData has active
   * observers.
   */
  val incomesState: LiveData<IncomesState> by lazy {
    refreshTrigger.flatMapLatest {
      flow<IncomesState> {
        emit(IncomesState.Loading)
        emitAll(
          loanHistoryRepository.getIncomes()
            .mapLatest { result -> mapIncomes(result) }
        )
      }
    }.asLiveData()
  }

  private fun mapIncomes(result: Either<ErrorReason, List<BillingTitleItem>>): IncomesState {
    return when (result) {
      is Either.Success -> {
        // Copies the list into an ArrayList because Loaded takes that type.
        IncomesState.Loaded(ArrayList(result.data))
      }
      is Either.Failure -> {
        IncomesState.Failed(result.error)
      }
    }
  }

  sealed class IncomesState {

    object Loading : IncomesState()

    class Loaded(val advances: ArrayList<BillingTitleItem>) : IncomesState()

    class Failed(val error: ErrorReason) : IncomesState()
  }

}
