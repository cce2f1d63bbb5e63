package app.payments.flow

import core.result.Either
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RepositoryEmitter<T>(
    private val upstream: Flow<Either<T>>,
    private val gate: AtomicBoolean
) {
    suspend fun emitAllFromRepository(
        collector: FlowCollector<Either<T>>
    ) {
        // Collection runs in the caller's coroutine. The gate is never reopened here, so once it
        // is closed every later value passes straight through.
        upstream.collect(GatedCollector(collector, gate))
    }

    // The value that closes the gate is passed on only if it is not a failure;
    // every later value is passed on unchanged.
    private class GatedCollector<T>(
        private val downstream: FlowCollector<Either<T>>,
        private val gate: AtomicBoolean
    ) : FlowCollector<Either<T>> {
        override suspend fun emit(value: Either<T>) {
            // The atomic swap lets only one value claim the open gate, even when several emitters
            // share it.
            if (gate.compareAndSet(true, false)) {
                if (value !is Either.Failure) {
                    downstream.emit(value)
                }
            } else {
                downstream.emit(value)
            }
        }
    }
}
