/*
 * Two-sided result: Failure holds an error and Success holds data, and fold runs the callback that
 * matches the side for its side effect.
 */
package core.result

sealed class Either<out Error, out Data> {
  class Failure<Error>(val error: Error) : Either<Error, Nothing>()
  class Success<Data>(val data: Data) : Either<Nothing, Data>()

  inline fun fold(fnError: (Error) -> Unit, fnSuccess: (Data) -> Unit) {
    return when (this) {
      is Failure -> fnError(this.error)
      is Success -> fnSuccess(this.data)
    }
  }
}
