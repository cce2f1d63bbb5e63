package tasks.result

/**
 * Outcome of an awaited Task: its result, or the exception it failed with.
 */
sealed class TaskResult<out T> {
    data class Success<out T>(val result: T) : TaskResult<T>()

    data class Failure(val exception: Exception) : TaskResult<Nothing>()
}
