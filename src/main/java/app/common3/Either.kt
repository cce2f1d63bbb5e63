/*
 * A sealed type with two paired variant sets, Success/Failure and Left/Right, each holding one
 * value. toString names the variant and its content, for example Failure[error=x].
 */
package app.common3

sealed class Either<out T, out E> {
    class Success<out T, out E>(val value: T) : Either<T, E>()
    class Failure<out E>(val error: E) : Either<Nothing, E>()

    class Left<out T>(val value: T) : Either<T, Nothing>()
    class Right<out E>(val value: E) : Either<Nothing, E>()

    final override fun toString(): String = when (this) {
        is Success -> "Success[value=$value]"
        is Failure -> "Failure[error=$error]"
        is Left -> "Left[value=$value]"
        is Right -> "Right[value=$value]"
    }
}
