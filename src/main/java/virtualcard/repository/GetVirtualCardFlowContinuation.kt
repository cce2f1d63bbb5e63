/*
 * Fetches the virtual card from the repository's API, maps the response through case 2 of
 * MultiCaseLambdaW, and emits the result to the collector.
 */
package virtualcard.repository

import app.callbacks.MultiCaseLambdaW
import core.result.map
import kotlinx.coroutines.flow.FlowCollector

class GetVirtualCardFlowContinuation(
    private val repository: VirtualCardRepositoryImpl
) {
    suspend fun invoke(value: FlowCollector<Any?>) {
        val response = repository.api.getVirtualCard()
        val mapped = map(response, MultiCaseLambdaW(2, repository))
        value.emit(mapped)
    }
}
