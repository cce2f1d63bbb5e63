/*
 * Returns true only for Result.Success; any Failure gives false.
 */
package app.common3

fun <T> Result<T>.isSuccess(): Boolean = this is Result.Success<T>
