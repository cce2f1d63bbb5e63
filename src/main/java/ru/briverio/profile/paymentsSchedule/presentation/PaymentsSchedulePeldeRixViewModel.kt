package ru.briverio.profile.paymentsSchedule.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.api.PaymentApi
import app.pelderix.PeldeRixErrorUi
import app.pelderix.PeldeRixPeldeBexInsurance
import app.pelderix.PeldeRixUi
import core.result.Either
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.briverio.core.entity.ErrorReason
import ru.briverio.profile.R
import payments.schedule.data.PaymentsScheduleRepository

/** Early repayment from the wallet: what repaying now costs (GET early_repayment/info), and the repayment itself (POST early_repayment through the schedule's repository, which accepts only a repayment the server is processing). */
class PaymentsSchedulePeldeRixViewModel(private val paymentApi: PaymentApi, private val repository: PaymentsScheduleRepository) : ViewModel() {

    sealed class UiState {
        object Loading : UiState()
        class Success(val data: PeldeRixUi) : UiState()
        class Error(val error: PeldeRixErrorUi) : UiState()
    }

    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> get() = _uiState

    var loadJob: Job? = null

    /** Emits once the repayment is accepted. */
    val operationLiveData: LiveData<Unit> = MutableLiveData()

    suspend fun loadPeldeRixInfo() {
        _uiState.value = UiState.Loading
        _uiState.value = when (val result = paymentApi.fetchPeldeRixInfo()) {
            is Either.Failure -> UiState.Error(result.error.toErrorUi())
            is Either.Success -> with(result.data) {
                UiState.Success(PeldeRixUi(amountToPay, walletAmount, totalAmount, payDate, peldeRixCreated, amountToPay, false, null))
            }
        }
    }

    fun onRepayClicked() {
        val data = (_uiState.value as? UiState.Success)?.data ?: return
        viewModelScope.launch {
            when (val result = repository.peldeRixFromWallet(data.isPeldeBexInsuranceChecked)) {
                is Either.Failure<*> -> _uiState.value = UiState.Error((result.error as ErrorReason).toErrorUi())
                is Either.Success<*> -> (operationLiveData as MutableLiveData).value = Unit
            }
        }
    }

    fun totalPaymentInfoClicked() = Unit

    fun onPeldeBexInsuranceChecked(isChecked: Boolean) {
        val data = (_uiState.value as? UiState.Success)?.data ?: return
        _uiState.value = UiState.Success(data.copy(isPeldeBexInsuranceChecked = isChecked))
    }

    fun onPeldeBexInsuranceDocumentClicked(insurance: PeldeRixPeldeBexInsurance) = Unit

    private fun ErrorReason.toErrorUi() = PeldeRixErrorUi(title, null, R.drawable.ic_warning)
}
