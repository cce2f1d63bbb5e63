/*
 * Runs as a flow body that makes one network call and emits its mapped Either once the call
 * returns.
 */
package repository.serviceCategories

import app.transfer.ui.TransferCardCallbacks
import core.result.Either
import core.result.map
import kotlinx.coroutines.flow.FlowCollector
import promotion.ProductKind
import ru.briverio.service.transferMoney.data.source.remote.ProductRequests

/**
 * Flow body that requests the extended mobile product and emits the response
 * mapped through [TransferCardCallbacks].
 */
class GetPayPhoneProductFlow(
    val repository: ServiceCategoriesRepositoryImpl
) : suspend (FlowCollector<Either<*, *>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Either<*, *>>) {
        val request = ProductRequests(
            ProductKind.MOBILE_EXTENDED
        )
        // Unlike GetMyPayPhoneProductFlow, this always uses the MOBILE_EXTENDED kind and calls
        // createExtendedProductRequest instead of createMobileProductRequest.
        val response = repository.serviceApi.createExtendedProductRequest(request)
        collector.emit(response.map(TransferCardCallbacks(2, repository)))
    }
}
