package repository.serviceCategories

import app.callbacks.ResultDispatchFunction1
import core.result.Either
import core.result.map
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body that searches providers by [query] and emits the response
 * mapped through [ResultDispatchFunction1].
 */
class GetSearchProvidersFlow(
    val repository: ServiceCategoriesRepositoryImpl,
    val query: String
) : suspend (FlowCollector<Either<*, *>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Either<*, *>>) {
        // The query is sent unchanged: no trimming, and an empty string still makes a request.
        val response = repository.serviceApi.searchHomeProviders(query)
        collector.emit(response.map(ResultDispatchFunction1(2, repository)))
    }
}
