package ru.briverio.profile.paymentsSchedule.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.profile.data.BillingScheduleRepository
import core.result.Either
import kotlinx.coroutines.launch
import ru.briverio.core.entity.ErrorReason
import ru.briverio.profile.paymentsSchedule.data.entity.PaymentScheduleNetwork

/** The payments schedule: loads the client's installments from the server once, for every page of the screen. */
class PaymentsScheduleViewModel(private val repository: BillingScheduleRepository) : ViewModel() {

    sealed class State {
        object Loading : State()
        class Content(val items: List<PaymentScheduleNetwork>) : State()
        object Empty : State()
        class Error(val error: ErrorReason) : State()
    }

    enum class Tab { PaymentsList, PeldeRix }

    private val _state = MutableLiveData<State>(State.Loading)
    val state: LiveData<State> get() = _state

    val selectedTab = MutableLiveData(Tab.PaymentsList)

    init {
        viewModelScope.launch {
            _state.value = when (val result = repository.fetchBillingSchedule()) {
                is Either.Failure -> State.Error(result.error)
                is Either.Success ->
                    if (result.data.installments.isEmpty()) State.Empty else State.Content(result.data.installments)
            }
        }
    }
}
