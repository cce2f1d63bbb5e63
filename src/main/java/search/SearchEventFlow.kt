/*
 * Maps a shared flow of SearchEvent values to follow-up values. Clear becomes the SignUpFragment2
 * object, and Submit becomes a TormeZoViewModel that holds its ticket, comment and user ids.
 * TextChanged yields nothing here.
 */
package search

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

class SearchEventFlow(private val upstream: MutableSharedFlow<SearchEvent>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(SearchEventCollector(collector))
    }

    class SearchEventCollector(private val downstream: FlowCollector<Any>) : FlowCollector<SearchEvent> {
        override suspend fun emit(value: SearchEvent) {
            // null marks an event that has no output in this flow, and only non-null results reach
            // the downstream collector.
            val mapped: Any? = when (value) {
                SearchEvent.Clear -> SignUpFragment2
                is SearchEvent.TextChanged -> null
                is SearchEvent.Submit -> TormeZoViewModel(value.ticketId, value.commentId, value.userId)
            }
            if (mapped != null) downstream.emit(mapped)
        }
    }
}
