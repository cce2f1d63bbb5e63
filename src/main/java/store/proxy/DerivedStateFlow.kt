package store.proxy

import app.recovery.di.RecoveryLazyProvider
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn

internal class DerivedStateFlow<T : Any>(
    private val valueGetter: RecoveryLazyProvider,
    private val sourceFlow: MappedStateFlow<*>
) : StateFlow<T> {

    override val value: T get() = valueGetter() as T

    /**
     * Always holds exactly the current value, as a StateFlow's replay cache must.
     */
    override val replayCache: List<T> get() = listOf(value)

    // The source flow is turned into a state flow that lives as long as this collection
    override suspend fun collect(collector: FlowCollector<T>): Nothing = coroutineScope {
        // stateIn suspends until the source emits its first value.
        val stateFlow = sourceFlow.distinctUntilChanged().stateIn(this)
        stateFlow.collect(collector as FlowCollector<Any>)
    }
}
