package tasks.await

import com.google.android.gms.tasks.Task
import kotlinx.coroutines.suspendCancellableCoroutine
import tasks.result.TaskResult
import java.util.concurrent.CancellationException

/**
 * An already complete task returns Failure for errors and cancellation, while waiting on it throws
 * or cancels instead.
 */
suspend fun Task<Any>.await(): TaskResult<Any> {
    // Fast path if the task has already completed
    if (isComplete) {
        val exception = exception
        return if (exception == null) {
            if (isCanceled) {
                // A task cancelled without an exception still becomes a Failure.
                TaskResult.Failure(CancellationException("Task $this was cancelled normally."))
            } else {
                TaskResult.Success(result)
            }
        } else {
            TaskResult.Failure(exception)
        }
    }

    // Slow path to wait for the task to complete.
    return suspendCancellableCoroutine { continuation ->
        addOnCompleteListener(
            TaskAwaitListener<Any>(this, continuation)
        )
    }
}
