/*
 * A one-string function that ignores its argument and returns Unit.
 */
package app.presentation

class NoOpStringLambda : (String) -> Unit {

    override fun invoke(string: String) = Unit
}
