/*
 * Success holds a value and Failure holds a Throwable; toString prints the variant, for example
 * Success[value=5].
 */
package app.common3

sealed class Result<out T> {
    class Success<out T>(val value: T) : Result<T>()
    class Failure(val error: Throwable) : Result<Nothing>()

    final override fun toString(): String = when (this) {
        is Success -> "Success[value=$value]"
        is Failure -> "Failure[error=$error]"
    }
}
