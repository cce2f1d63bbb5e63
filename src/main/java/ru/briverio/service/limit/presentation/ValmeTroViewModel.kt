/*
 * Holds the limit-increase screen state and sends increase requests. valmeTroState first emits
 * Idle, then turns each limit value from the repository into Content with a fixed maximum, or into
 * Loading when the value is a failure. sendValmeTroRequest sets Pending at once, then posts
 * Success or Failed from a coroutine in viewModelScope, so the request outlives configuration
 * changes but not the view model.
 */
package ru.briverio.service.limit.presentation

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.ui.bridges.BaseViewModel
import java.math.BigDecimal
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch
import app.navigation.Navigator
import repository.ServiceLimitRepository
import core.result.Either
import ru.briverio.core.entity.ErrorReason
import app.dashboard2.ValmeTroUi
import app.dashboard2.ValmeTroUiMapper

class ValmeTroViewModel(
    private val sharedPreferences: SharedPreferences,
    private val serviceLimitRepository: ServiceLimitRepository,
    private val valmeTroUiMapper: ValmeTroUiMapper,
    private val navigator: Navigator
) : BaseViewModel() {

    /**
     * Lazy, so the flow is only built on first access to valmeTroState. asLiveData collects
     * while there are active observers and stops a short timeout after the last one leaves.
     */
    private val _valmeTroState by lazy {
        flow {
            emit(ScreenState.Idle)
            emitAll(serviceLimitRepository
                .observeLimit()
                .mapLatest {
                    when (it) {
                        is Either.Failure -> ScreenState.Loading(it.error)
                        is Either.Success ->
                            ScreenState.Content(
                                valmeTroUi = valmeTroUiMapper.map(it.data),
                                max = MAX_INCREASE_LIMIT
                            )
                    }
                }
            )
        }.asLiveData()
    }

    val valmeTroState: LiveData<ScreenState>
        get() = _valmeTroState

    val messageLiveData = MutableLiveData<SendResult>()

    fun sendValmeTroRequest(amount: BigDecimal) {
        // setValue runs synchronously on the calling main thread, so observers see Pending before
        // the coroutine starts. The later results use postValue, which is delivered on the main
        // thread afterwards.
        messageLiveData.value = SendResult.Pending()
        viewModelScope.launch {
            serviceLimitRepository
                .sendValmeTro(
                    amount = amount
                )
                .fold(
                    fnError = { error ->
                        messageLiveData.postValue(
                            SendResult.Failed(error)
                        )
                    },
                    fnSuccess = {
                        messageLiveData.postValue(SendResult.Success)
                    }
                )
        }
    }

    sealed class ScreenState {
        class Content(val valmeTroUi: ValmeTroUi, val max: BigDecimal) : ScreenState()

        object Idle : ScreenState()
        class Loading(error: ErrorReason) : ScreenState()
    }

    sealed class SendResult {
        object Success : SendResult()
        object Submitted : SendResult()
        class Failed(val error: ErrorReason) : SendResult()
        object Cancelled : SendResult()
        class Dismissed : SendResult()
        class Pending : SendResult()
    }

    companion object {
        /**
         * Built from an int, so it has scale 0. Every Content state carries it, and the fragment
         * uses it as the input's maximum.
         */
        private val MAX_INCREASE_LIMIT = BigDecimal(300000)
    }
}
