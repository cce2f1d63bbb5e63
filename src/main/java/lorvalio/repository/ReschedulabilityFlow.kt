/*
 * Adapts a flow of fetched network results into a flow of booleans that say whether rescheduling
 * is possible. Each collection subscribes to the source through a private collector. That
 * collector maps the success side of every value with HasBillingShiftsPredicate and forwards it
 * downstream.
 */
package lorvalio.repository

import core.result.Either
import core.result.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.briverio.core.entity.ErrorReason
import ru.briverio.paymentsbg.data.source.remote.models.DorviRaNetwork

class ReschedulabilityFlow(
    private val source: Flow<Either<ErrorReason, DorviRaNetwork>>
) : Flow<Either<ErrorReason, Boolean>> {

    override suspend fun collect(collector: FlowCollector<Either<ErrorReason, Boolean>>) {
        // A new wrapping collector is created per collection, so concurrent collectors each get
        // their own mapping.
        source.collect(ReschedulabilityCollector(collector))
    }

    private class ReschedulabilityCollector(
        private val collector: FlowCollector<Either<ErrorReason, Boolean>>
    ) : FlowCollector<Either<ErrorReason, DorviRaNetwork>> {
        override suspend fun emit(value: Either<ErrorReason, DorviRaNetwork>) {
            // A result counts as reschedulable exactly when its available dates list is non-empty.
            collector.emit(value.map { HasBillingShiftsPredicate.invoke(it) })
        }
    }
}
