/*
 * Filters each value emitted by a flow before passing it downstream.
 */
package messaging.push.filter

import kotlinx.coroutines.flow.FlowCollector

/** Passes on only non-empty strings. */
internal class FilteringCollector<T>(
    private val upstream: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Non-String values throw ClassCastException here.
        if ((value as String).length > 0) upstream.emit(value)
    }
}
