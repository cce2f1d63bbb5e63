/*
 * Two-case outcome type holding either a success value or an error.
 */
package app.zendesk

sealed class Result<out T, out E> {
    data class Success<out T>(
        val value: T,
    ) : Result<T, Nothing>()

    data class Failure<out E>(
        val error: E,
    ) : Result<Nothing, E>()
}
