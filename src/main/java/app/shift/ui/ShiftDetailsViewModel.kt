package app.shift.ui

import app.payment.model.ShiftPaymentDetailState
import app.shift.data.ShiftService
import app.ui.bridges.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ShiftDetailsViewModel(
    shiftPaymentService: ShiftService
) : BaseViewModel() {

    val paymentService: ShiftService = shiftPaymentService

    /**
     * Starts as EMPTY. Writers update mutableState, and observers read the read-only state below.
     */
    val mutableState: MutableStateFlow<ShiftPaymentDetailState> =
        MutableStateFlow(ShiftPaymentDetailState.EMPTY)

    val state: StateFlow<ShiftPaymentDetailState> =
        mutableState.asStateFlow()
}
