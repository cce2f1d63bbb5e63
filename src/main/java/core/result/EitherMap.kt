/*
 * Extensions that transform one side of an Either and pass the other side through unchanged, by
 * composing the caller's function with a constructor that rewraps its result.
 */
package core.result

/**
 * For Success(2) with fn = { it * 10 }, the result is Success(20); a Failure is rebuilt with the
 * same error and fn never runs.
 */
fun <T, Error, Data> Either<Error, Data>.map(fn: (Data) -> T): Either<Error, T> {
  val wrap: (a: T) -> Either<Nothing, T> = { a -> Either.Success(a) }
  val composed = ComposedFunction(wrap, fn)
  return when (this) {
    is Either.Failure -> Either.Failure(this.error)
    is Either.Success -> composed.invoke(this.data)
  }
}

fun <R, Error, Data> Either<Error, Data>.mapError(fn: (Error) -> R): Either<R, Data> {
  val wrap: (a: R) -> Either<R, Nothing> = { a -> Either.Failure(a) }
  val composed = ComposedFunction(wrap, fn)
  return when (this) {
    is Either.Failure -> composed.invoke(this.error)
    is Either.Success -> Either.Success(this.data)
  }
}

/**
 * Runs the callback of the side this holds and gives its result (the arrow-style names `ifLeft`/`ifRight`).
 */
inline fun <R, Error, Data> Either<Error, Data>.fold(ifLeft: (Error) -> R, ifRight: (Data) -> R): R = when (this) {
  is Either.Failure -> ifLeft(this.error)
  is Either.Success -> ifRight(this.data)
}
