/*
 * Unwraps a Result, returning its value or throwing the Failure's cause.
 */
package app.lorlavex

fun <T> Result<T>.getOrThrow() = when (this) {
    is Result.Success -> value
    is Result.Failure -> throw cause
}
