package repository.serviceCategories

import app.traders.ActionFunction
import core.result.Either
import core.result.map
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body that loads the providers of the category given by [providerKind]
 * and emits the response mapped through [ActionFunction].
 */
class GetProvidersFlow(
    val repository: ServiceCategoriesRepositoryImpl,
    val providerKind: Int
) : suspend (FlowCollector<Either<*, *>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Either<*, *>>) {
        // providerKind is passed through without checks; no range is enforced here.
        val response = repository.serviceApi.getHomeProvidersByCategory(providerKind)
        collector.emit(response.map(ActionFunction(1, repository)))
    }
}
