package tasks.await

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import tasks.result.TaskResult
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resumeWithException

/**
 * Resumes the waiting coroutine from the task's outcome: cancel, success value, or thrown
 * exception.
 */
internal class TaskAwaitListener<TResult>(
    /**
     * The task the current [OnCompleteListener]
     * is waiting for.
     */
    val task: Task<Any>,
    val continuation: CancellableContinuation<TaskResult<Any>>
) : OnCompleteListener<TResult> {

    override fun onComplete(it: Task<TResult>) {
        val exception = task.exception
        if (exception == null) {
            // Cancellation is checked only when the task has no exception.
            if (task.isCanceled) {
                // If it was canceled, cancel the waiting coroutine.
                continuation.cancel()
            } else {
                continuation.resume(TaskResult.Success(task.result),
                    // Nothing to release if the coroutine is cancelled before the value is delivered.
                    onCancellation = CancellationCauseHandler.instance
                )
            }
        } else {
            // On failures pass the exception on to the
            // Kotlin coroutine machinery
            continuation.resumeWithException(exception)
        }
    }

    /**
     * A Success value holds nothing to release, so this handler does nothing.
     */
    class CancellationCauseHandler : (Throwable, TaskResult.Success<Any>, CoroutineContext) -> Unit {
        override fun invoke(cause: Throwable, value: TaskResult.Success<Any>, context: CoroutineContext) {
        }

        companion object {
            /**
             * A single shared instance avoids allocating a handler on every completion.
             */
            val instance = CancellationCauseHandler()
        }
    }
}
