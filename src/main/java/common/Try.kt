package common

/** The outcome of a call that may throw: its value, or what it threw. */
sealed class Try<out T> {
    class Success<out T>(val value: T) : Try<T>()

    class Failure(val error: Throwable) : Try<Nothing>()
}
