/*
 * Reduces a shared flow of SearchEvent values to text changes only. Each TextChanged is wrapped in
 * a PagerMeasureLambda that carries its text and is emitted downstream, and every other event is
 * dropped.
 */
package search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class FilterEventFlow(private val upstream: MutableSharedFlow<SearchEvent>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(FilterEventCollector(collector))
    }

    class FilterEventCollector(private val downstream: FlowCollector<Any>) : FlowCollector<SearchEvent> {
        override suspend fun emit(value: SearchEvent) {
            // Any event other than TextChanged maps to null and is never emitted below.
            val mapped: PagerMeasureLambda? = if (value is SearchEvent.TextChanged) {
                PagerMeasureLambda(value.text)
            } else {
                null
            }
            if (mapped != null) downstream.emit(mapped)
        }
    }
}
