package binder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive

// Forwards values to the binding's consumer only while the collecting scope is active.
class GatedCollector<T>(
    private val scope: CoroutineScope,
    private val binding: Binding<T>
) : FlowCollector<T> {

    /**
     * Values that arrive after the scope is cancelled are dropped, not delivered.
     */
    override suspend fun emit(value: T) {
        if (scope.isActive) binding.consumer.invoke(value)
    }
}
