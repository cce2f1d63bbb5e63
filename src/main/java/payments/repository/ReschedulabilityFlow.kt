/*
 * Turns an upstream stream of DorviRaDomain results into a stream of booleans that say whether any
 * billing shifts exist. Each upstream Either is mapped through HasBillingShiftsPredicate and
 * passed on at once.
 */
package payments.repository

import com.effective.payments.domain.models.DorviRaDomain
import core.result.Either
import core.result.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.briverio.core.entity.ErrorReason
import app.functions.g0_2

class ReschedulabilityFlow(
    private val upstream: g0_2<Either<ErrorReason, DorviRaDomain>>,
) : Flow<Either<ErrorReason, Boolean>> {

    override suspend fun collect(collector: FlowCollector<Either<ErrorReason, Boolean>>) {
        // Forwards each value in order in the caller's coroutine, with no buffering.
        val mapCollector = object : FlowCollector<Either<ErrorReason, DorviRaDomain>> {
            override suspend fun emit(value: Either<ErrorReason, DorviRaDomain>) {
                collector.emit(value.map(HasBillingShiftsPredicate))
            }
        }

        upstream.collect(mapCollector)
    }
}
