/*
 * Merges a loaded card state with a status string. A failed state is forwarded; otherwise the
 * card's enabled flag is set from the status and the card is stored as lastCard, then emitted.
 */
package virtualcard.repository

import app.virtualcard.ui2.VirtualCardState
import core.result.Either
import kotlinx.coroutines.flow.FlowCollector
import ru.briverio.core.entity.ErrorReason

private suspend fun loadCurrentVirtualCardContinuation(
    virtualCardRepositoryImpl: VirtualCardRepositoryImpl,
    collector: FlowCollector<Either<ErrorReason, VirtualCardState>>, result: Either<ErrorReason, VirtualCardState>, result2: Either<ErrorReason, out String>
) {

    when (result) {
        is Either.Failure -> {
            val failure = Either.Failure(result.error)
            collector.emit(failure)
        }

        is Either.Success -> {
            // A failed status request counts as not "active"
            val state = when (result2) {
                is Either.Failure -> false
                is Either.Success -> result2.data == "active"
            }

            val data = result.data
            // Status "active" gives enabled false, while any other status or a failed status
            // request gives enabled true.
            data.enabled = !state
            virtualCardRepositoryImpl.lastCard = data

            val success = Either.Success(data)
            collector.emit(success)
        }
    }

}
