package repository.serviceCategories

import app.transfer.ui.ListMappingTask
import core.result.Either
import core.result.map
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body that loads the service categories and emits the response
 * mapped through [ListMappingTask].
 */
class GetCategoriesFlow(
    val repository: ServiceCategoriesRepositoryImpl
) : suspend (FlowCollector<Either<*, *>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Either<*, *>>) {
        // Exceptions from the call reach the collector; they are not emitted.
        val response = repository.serviceApi.getServiceCategories()
        // Exactly one value is emitted, after the request completes.
        collector.emit(response.map(ListMappingTask(1, repository)))
    }
}
