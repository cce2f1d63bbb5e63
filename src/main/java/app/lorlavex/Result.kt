/*
 * Holds an operation's outcome, either a value or a Throwable cause.
 */
package app.lorlavex

sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>()
    data class Failure(val cause: Throwable) : Result<Nothing>() {
        init {
            cause.message
        }
    }
}
