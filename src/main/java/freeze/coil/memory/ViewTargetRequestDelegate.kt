/*
 * Ties an image request to a lifecycle. On a destroy event, dispose cancels the job, disposes and
 * resets the target delegate, and removes this delegate and the target, when it is a lifecycle
 * observer, as observers.
 */
package freeze.coil.memory

import coroutines.Job

import androidx.lifecycle.LifecycleObserver

import loader.ImageLoader

import delegate.TargetDelegate

import request.ImageRequest

import util.TargetDelegates

/**
 * Handles lifecycle events for an [ImageRequest]
 */
internal class ViewTargetRequestDelegate(
    private val imageLoader: ImageLoader,
    private val request: ImageRequest,
    private val targetDelegate: TargetDelegate,
    private val job: Job
) : RequestDelegate() {

    override fun dispose() {
        job.cancel(null)
        targetDelegate.dispose()
        TargetDelegates.reset(targetDelegate)
        (request.target as? LifecycleObserver)?.let(request.lifecycle::removeObserver)
        request.lifecycle.removeObserver(this)
    }
}
