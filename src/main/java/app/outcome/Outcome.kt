/*
 * Defines three result holders: an integer, a text, or both.
 */
package app.outcome

abstract class Outcome {
    class IntOutcome(val value: Int) : Outcome()
    class TextOutcome(val text: String) : Outcome()
    class IntTextOutcome(val code: Int, val message: String) : Outcome()
}
