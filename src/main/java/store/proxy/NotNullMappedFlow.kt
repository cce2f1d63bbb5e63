/*
 * Maps every upstream value and forwards only non-null results, so the mapper both transforms and
 * filters. Collection ends when the upstream ends.
 */
package store.proxy

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NotNullMappedFlow<E1, E2 : Any>(
    private val upstream: Flow<E1>,
    private val mapper: Function1<E1, E2?>
) : Flow<E2> {

    override suspend fun collect(collector: FlowCollector<E2>) {

        upstream.collect(object : FlowCollector<E1> {
            override suspend fun emit(value: E1) {
                val mapped = mapper.invoke(value)
                if (mapped != null) {
                    collector.emit(mapped)
                }
            }
        })
    }
}
