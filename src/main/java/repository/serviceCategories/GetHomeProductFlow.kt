package repository.serviceCategories

import core.result.Either
import core.result.map
import kotlinx.coroutines.flow.FlowCollector
import promotion.ProductKind
import ru.briverio.service.transferMoney.data.source.remote.ProductRequests

/**
 * Flow body that requests the home product and emits the response mapped
 * through [NetworkOrScrollTrigger], which also caches it.
 */
class GetHomeProductFlow(
    val repository: ServiceCategoriesRepositoryImpl
) : suspend (FlowCollector<Either<*, *>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Either<*, *>>) {
        // Requests ProductKind.HOME; the mapped result goes to the home category cache.
        val response = repository.serviceApi.createHomeProductRequest(ProductRequests(ProductKind.HOME))
        // Caching happens inside the mapping step, so the cache changes only when the response is
        // mapped.
        collector.emit(response.map(NetworkOrScrollTrigger(0, repository)))
    }
}
