package repository.serviceCategories

import app.documents2.UiActionHandler
import core.result.Either
import core.result.map
import kotlinx.coroutines.flow.FlowCollector
import promotion.ProductKind
import ru.briverio.service.transferMoney.data.source.remote.ProductRequests

/**
 * Flow body that requests the mobile product, extended or regular depending
 * on [useExtended], and emits the response mapped through [UiActionHandler].
 */
class GetMyPayPhoneProductFlow(
    val useExtended: Boolean,
    val repository: ServiceCategoriesRepositoryImpl
) : suspend (FlowCollector<Either<*, *>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Either<*, *>>) {
        // The flag only picks the product kind; both kinds use the same endpoint and mapper.
        val productKind = if (useExtended) {
            ProductKind.MOBILE_EXTENDED
        } else {
            ProductKind.MOBILE
        }
        val request = ProductRequests(productKind)
        // The extended kind is sent to createMobileProductRequest here, not to
        // createExtendedProductRequest.
        val response = repository.serviceApi.createMobileProductRequest(request)
        collector.emit(response.map(UiActionHandler(1, repository)))
    }
}
