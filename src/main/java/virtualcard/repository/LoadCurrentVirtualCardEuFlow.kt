/*
 * Wraps a flow of card details so that every value it emits is passed through map with a
 * ServiceDetailsView2 mapper before it reaches the downstream collector. Nothing runs until
 * collect is called, and each collect starts a fresh collection of the source flow with its own
 * inner collector.
 */
package virtualcard.repository

import app.virtualcard.ui2.VirtualCardState
import core.result.Either
import core.result.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.briverio.core.entity.ErrorReason

private class LoadCurrentVirtualCardEuFlow(
    private val virtualCardDetails: Flow<Either<ErrorReason, VirtualCardState>>,
    private val virtualCardRepositoryImpl: VirtualCardRepositoryImpl
) : Flow<Either<ErrorReason, VirtualCardState>> {

    override suspend fun collect(collector: FlowCollector<Either<ErrorReason, VirtualCardState>>) {
        virtualCardDetails.collect(LoadCurrentVirtualCardEuFlowCollector(collector, virtualCardRepositoryImpl))
    }

    private class LoadCurrentVirtualCardEuFlowCollector(
        private val cl: FlowCollector<Either<ErrorReason, VirtualCardState>>,
        private val virtualCardRepositoryImpl: VirtualCardRepositoryImpl
    ) : FlowCollector<Either<ErrorReason, VirtualCardState>> {

        override suspend fun emit(value: Either<ErrorReason, VirtualCardState>) {
            // This emits exactly once per upstream value and keeps the source's order.
            val r = map(result = value, mapper = ServiceDetailsView2(virtualCardRepositoryImpl))
            cl.emit(r)
        }
    }
}
