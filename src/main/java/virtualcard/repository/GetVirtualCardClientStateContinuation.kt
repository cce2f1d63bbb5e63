/*
 * Requests the virtual card client state from the repository's api and emits it once, converted by
 * VirtualCardStateMapper through core.result's map.
 */
package virtualcard.repository

import app.login.VirtualCardStateMapper
import app.virtualcard.ui2.VirtualCardState
import core.result.Either
import core.result.map
import kotlinx.coroutines.flow.FlowCollector
import ru.briverio.core.entity.ErrorReason

private suspend fun getVirtualCardClientStateContinuation(
    virtualCardRepositoryImpl: VirtualCardRepositoryImpl,
    collector: FlowCollector<Either<ErrorReason, VirtualCardState>>
) {
    // The call suspends until the api returns, and the emission follows only after it.
    val virtualCardClientState = virtualCardRepositoryImpl.api.getVirtualCardClientState()

    collector.emit(
        map(
            result = virtualCardClientState,
            mapper = VirtualCardStateMapper(1)
        )
    )
}
