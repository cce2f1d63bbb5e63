/*
 * Loads one shift by id through the view model's service and writes the outcome into its state
 * flow. Both branches set loading to false. A failure logs the error and keeps the previous date,
 * fee and payment dates. A success replaces them with the fetched values and clears the error
 * text.
 */
package app.shift.ui

import timber.log.Timber as a_2
import app.payment.model.ShiftPaymentDetailState
import core.result.Either
import kotlinx.coroutines.flow.update

suspend fun FetchShiftDetailsCoroutine(viewModel: ShiftDetailsViewModel, shiftId: String) {
    val mutableState = viewModel.mutableState
    when (val returnedOutcome = viewModel.paymentService.getShift(shiftId)) {
        is Either.Failure -> {
            val message = returnedOutcome.error
            a_2.d(message)
            // update reapplies the lambda if another writer changes the value in between, so
            // concurrent fetches do not lose each other's writes.
            mutableState.update { oldState ->
                ShiftPaymentDetailState.of(
                    false,
                    message,
                    oldState.date,
                    oldState.shiftFee,
                    oldState.oldPaymentDate,
                    oldState.newPaymentDate
                )
            }
        }

        is Either.Success -> {
            val detail = returnedOutcome.data

            mutableState.update {
                // An empty error text is what ShiftStateCollector reads as success.
                ShiftPaymentDetailState.of(
                    false,
                    "",
                    detail.createdAt,
                    detail.shiftFee,
                    detail.shiftDate,
                    detail.newDate
                )
            }
        }
    }
}
