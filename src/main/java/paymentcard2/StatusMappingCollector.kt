/*
 * Collector that maps each upstream value to a screen status and forwards it to the downstream
 * collector, one emission per value.
 */
package paymentcard2

import app.payments.mapping.PaymentStatus as OperationStatus
import app.payment2.PaymentOperation
import core.result.Either.Success
import kotlinx.coroutines.flow.FlowCollector
import ru.briverio.paymentsrou.presentation.card.TelvaVexStatusViewModel.TelvaVexStatus

internal class StatusMappingCollector<T>(private val downstream: FlowCollector<TelvaVexStatus>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value that is not a Success maps to StatusReady; a Success must carry a
        // PaymentOperation or the cast throws.
        val statusOperation: TelvaVexStatus = when (value) {
            !is Success<*> -> TelvaVexStatus.StatusReady
            else -> {
                val operation = value.data as PaymentOperation
                when (operation.status) {
                    OperationStatus.COMPLETED -> TelvaVexStatus.StatusIdle
                    OperationStatus.REGISTERED, OperationStatus.PENDING,
                    OperationStatus.INITIATED -> TelvaVexStatus.StatusReady
                    // A FAILED operation with a null referenceId yields StatusError with an empty
                    // string.
                    OperationStatus.FAILED -> TelvaVexStatus.StatusError(operation.referenceId ?: "")
                }
            }
        }

        downstream.emit(statusOperation)
    }
}
