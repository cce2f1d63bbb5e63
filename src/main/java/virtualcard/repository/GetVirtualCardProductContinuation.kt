/*
 * Sends a product creation request for ProductKind.VIRTUAL_CARD through the api and emits the
 * response unchanged, so the collector receives whatever type the api returns.
 */
package virtualcard.repository

import kotlinx.coroutines.flow.FlowCollector
import promotion.ProductKind
import ru.briverio.service.transferMoney.data.source.remote.ProductRequests

private suspend fun getVirtualCardProductContinuation(
    virtualCardRepositoryImpl: VirtualCardRepositoryImpl,
    cl: FlowCollector<Any>
) {
    val create = virtualCardRepositoryImpl.api.createVirtualCardProductRequest(
        productRequests = ProductRequests(
            productKind = ProductKind.VIRTUAL_CARD
        )
    )

    cl.emit(create)
}
