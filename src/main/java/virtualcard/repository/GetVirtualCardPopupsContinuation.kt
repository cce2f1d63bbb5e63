/*
 * Fetches popups of type "virtual_card" from the api and emits one result, converted by
 * popupsMapper, which turns each popup into one MeasurementConfigProvider.
 */
package virtualcard.repository

import core.result.Either
import core.result.map
import kotlinx.coroutines.flow.FlowCollector
import ru.briverio.core.entity.ErrorReason

private suspend fun getVirtualCardPopupsContinuation(
    virtualCardRepositoryImpl: VirtualCardRepositoryImpl,
    collector: FlowCollector<Either<out ErrorReason, Any>>
) {
    val result = virtualCardRepositoryImpl.api.getVirtualCardPopups(type = "virtual_card")
    collector.emit(map(result = result, mapper = { popupsMapper(virtualCardRepositoryImpl, it) }))
}
