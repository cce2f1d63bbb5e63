package freeze.coil.memory

import kotlinx.coroutines.Job

import androidx.lifecycle.Lifecycle

/**
 * Delegate that only observes a lifecycle and cancels its job when disposed.
 */
internal class BaseRequestDelegate(
    private val lifecycle : Lifecycle,
    private val job: Job
) : RequestDelegate() {

    override fun start() {
        // Stops observing, so a later destroy event no longer calls dispose.
        lifecycle.removeObserver(this)
    }

    override fun dispose() {
        job.cancel(null)
    }
}
