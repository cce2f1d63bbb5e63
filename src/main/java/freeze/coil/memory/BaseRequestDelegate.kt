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
        // Starts observing, so a later destroy event calls dispose.
        lifecycle.addObserver(this)
    }

    override fun dispose() {
        job.cancel(null)
    }
}
