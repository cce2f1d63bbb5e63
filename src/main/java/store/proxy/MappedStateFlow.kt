/*
 * Collecting subscribes to the upstream state flow and passes each value through the mapper before
 * forwarding it. Because a state flow never completes, this collection runs until it is cancelled.
 */
package store.proxy

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

internal class MappedStateFlow<Emit : Any>(
    private val upstream: StateFlow<Any>,
    private val stateMapper: Function1<Any, Any?>
) : Flow<Emit> {

    override suspend fun collect(collector: FlowCollector<Emit>) {
        upstream.collect(object : FlowCollector<Any> {
            override suspend fun emit(value: Any) {
                val mappedValue = stateMapper.invoke(value) as Emit
                collector.emit(mappedValue)
            }
        })
    }
}
