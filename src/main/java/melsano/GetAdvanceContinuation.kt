/*
 * Fetches advance details by id, maps the response through branch 0 of AdvanceMappingLambda, and
 * emits the mapped result to the collector.
 */
package melsano

import core.result.Either
import core.result.map
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Either<*, *>>.getAdvance(
    repository: MelsaNoImpl, id: String
) {
    val response = repository.paymentApi.fetchAdvanceDetails(id)
    // The repository is passed as the container because branch 0 reads its advanceDetailsMapper.
    val mapped = response.map(
        AdvanceMappingLambda(0, repository)
    )
    emit(mapped)
}
