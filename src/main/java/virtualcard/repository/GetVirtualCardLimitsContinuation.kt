/*
 * Fetches the virtual card limits from the api and emits one result, with cardLimitsMapper applied
 * through map using the same repository instance.
 */
package virtualcard.repository

import core.result.Either
import core.result.map
import kotlinx.coroutines.flow.FlowCollector
import ru.briverio.core.entity.ErrorReason

private suspend fun getVirtualCardLimitsContinuation(
    virtualCardRepositoryImpl: VirtualCardRepositoryImpl,
    collector: FlowCollector<Either<ErrorReason, Any>>
) {
    val virtualCardLimits = virtualCardRepositoryImpl.api.getVirtualCardLimits()
    collector.emit(map(result = virtualCardLimits, mapper = { cardLimitsMapper(virtualCardRepositoryImpl, it) }))
}
