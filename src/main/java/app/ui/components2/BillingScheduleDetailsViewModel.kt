/*
 * Runs the payment-details download and reports on it through two flows: state holds what the
 * dialog shows, and events carries one-off results. onDownloadClicked moves state to Loading and
 * calls the repository. It then settles on an error state, or returns to Loaded and emits either a
 * failure message or the downloaded stream.
 */
package app.ui.components2

import androidx.lifecycle.viewModelScope
import app.ui.bridges.BaseViewModel
import java.io.InputStream
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import payments.schedule.data.PaymentsScheduleRepository
import core.result.Either
import ru.briverio.core.entity.ErrorReason

class BillingScheduleDetailsViewModel constructor(
    private val paymentScheduleRepository: PaymentsScheduleRepository
) : BaseViewModel() {

    private val mutableState = MutableStateFlow<ViewState>(ViewState.LoadedState)
    val state: StateFlow<ViewState> = mutableState.asStateFlow()

    /**
     * With no replay and no buffer, emit suspends until every current subscriber takes the event,
     * and with no subscriber the event is dropped. That is why the success branch checks
     * subscriptionCount.
     */
    private val eventChannel = MutableSharedFlow<ViewEvent>()
    val events: SharedFlow<ViewEvent> = eventChannel.asSharedFlow()

    sealed class ViewState {

        data object LoadingState : ViewState() {
            override fun toString() = "Loading"
        }

        data object LoadedState : ViewState() {
            override fun toString() = "Loaded"
        }

        data class ErrorState(val message: String) : ViewState() {
            override fun toString() = "Error(message=$message)"
        }
    }

    sealed class ViewEvent {

        data class DownloadCompleted(val data: InputStream) : ViewEvent() {
            override fun toString() = "OnDownloadCompleted(data=$data)"
        }

        data class DownloadFailed(val error: String) : ViewEvent() {
            override fun toString() = "OnDownloadFailed(error=$error)"
        }
    }

    fun onDownloadClicked() {
        viewModelScope.launch {
            mutableState.update { ViewState.LoadingState }
            when (val result = paymentScheduleRepository.getPaymentDetails()) {
                is Either.Failure -> {
                    val error = result.error
                    // Example: statusCode 422 with a ServerError whose errorCode is "not_found"
                    // ends in ErrorState. A 422 with any other code, or any other status, goes to
                    // the else branch. For non-server reasons the as? cast gives null, so the
                    // comparison is false.
                    if (error.statusCode == 422 && (error as? ErrorReason.ServerError)?.errorCode == "not_found") {
                        // This cast cannot fail, because the condition has just matched
                        // ServerError.
                        mutableState.update { ViewState.ErrorState((error as ErrorReason.ServerError).message) }
                    } else {
                        mutableState.update { ViewState.LoadedState }
                        // State returns to Loaded before the emit, since emit may suspend until
                        // the collector has handled the message.
                        eventChannel.emit(ViewEvent.DownloadFailed(error.message()))
                    }
                }
                is Either.Success -> {
                    mutableState.update { ViewState.LoadedState }
                    // The stream travels with the event and is read by the collector.
                    // With no collector the event would be lost, so the stream is closed here.
                    val stream = result.data.byteStream()
                    if (eventChannel.subscriptionCount.value == 0) {
                        stream.close()
                    } else {
                        eventChannel.emit(ViewEvent.DownloadCompleted(stream))
                    }
                }
            }
        }
    }
}
