/*
 * Wraps a stream of DorviRaNetwork results as a stream of booleans saying whether any available
 * dates exist. Each collect subscribes to the upstream flow through a private collector. That
 * collector maps every value with BillingShiftsNotEmptyMapper and forwards it, one output per
 * input, in order.
 */
package app.di.factories3

import core.result.Either
import core.result.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.briverio.core.entity.ErrorReason
import ru.briverio.paymentspol.data.source.remote.models.DorviRaNetwork

internal class RescheduleabilityFlow(
    private val flow: Flow<Either<ErrorReason, DorviRaNetwork>>
) : Flow<Either<ErrorReason, Boolean>> {
    override suspend fun collect(flowCollector: FlowCollector<Either<ErrorReason, Boolean>>) {
        flow.collect(BillingShiftsCollector(flowCollector))
    }

    private class BillingShiftsCollector(
        private val flowCollector: FlowCollector<Either<ErrorReason, Boolean>>
    ) : FlowCollector<Either<ErrorReason, DorviRaNetwork>> {
        override suspend fun emit(value: Either<ErrorReason, DorviRaNetwork>) {
            flowCollector.emit(value.map(BillingShiftsNotEmptyMapper))
        }

    }
}
