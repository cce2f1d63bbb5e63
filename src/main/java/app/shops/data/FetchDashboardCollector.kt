/*
 * Acts as a flow builder block: it reads the dashboard through the repository's API, converts the
 * result with DashboardTypeMapper(0) and emits that single value to the collector.
 */
package app.shops.data

import core.result.Either
import core.result.map
import kotlinx.coroutines.flow.FlowCollector
import ru.briverio.core.entity.ErrorReason

class FetchDashboardCollector(private val repository: ShopsRepositoryImpl) :
    suspend FlowCollector<Either<ErrorReason, DashboardResponseType>>.() -> Unit {

    override suspend fun invoke(collector: FlowCollector<Either<ErrorReason, DashboardResponseType>>) {
        val result: Either<ErrorReason, DashboardResponse> = repository.api.getDashboard()
        val mapped: Either<ErrorReason, DashboardResponseType> = result.map(DashboardTypeMapper(0))
        collector.emit(mapped)
    }
}
