/*
 * Waits 300 ms, then runs the callback only if the shared debounce job was not cancelled during
 * the wait.
 */
package shops.domain

import kotlinx.coroutines.delay

class DebounceCollector(
    private val useCase: DebounceUseCase,
    private val onDebounced: () -> Unit,
) {

    suspend fun debounce() {
        delay(DEBOUNCE_TIMEOUT)
        if (!useCase.debounceState.isCancelled) {
            onDebounced()
        }
    }

    companion object {
        private const val DEBOUNCE_TIMEOUT = 300L
    }
}
