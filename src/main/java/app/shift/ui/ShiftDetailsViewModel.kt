/*
 * Keeps the shift-details screen state in a flow that starts at EMPTY and exposes it read-only as
 * state. onEvent launches FetchShiftDetailsCoroutine in viewModelScope, which reads paymentService
 * and writes mutableState. Those launches are cancelled when the view model is cleared.
 */
package app.shift.ui

import app.payment.model.ShiftPaymentDetailState
import domain.ShiftService
import app.payment.model.FetchData
import app.ui.bridges.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ShiftDetailsViewModel(
    shiftPaymentService: ShiftService
) : BaseViewModel() {

    val paymentService: ShiftService = shiftPaymentService

    /**
     * Public so FetchShiftDetailsCoroutine can write it. The UI observes state instead.
     */
    val mutableState: MutableStateFlow<ShiftPaymentDetailState> =
        MutableStateFlow(ShiftPaymentDetailState.EMPTY)

    val state: StateFlow<ShiftPaymentDetailState> =
        mutableState.asStateFlow()

    /** FetchData loads the shift's details into the state. */
    fun onEvent(event: FetchData) {
        // Each event starts its own coroutine, so repeated events run overlapping fetches whose
        // results land in whatever order they finish.
        viewModelScope.launch { FetchShiftDetailsCoroutine(this@ShiftDetailsViewModel, event.id) }
    }
}
