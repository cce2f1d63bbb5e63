/*
 * A three-way result: skipped, succeeded, or failed with a description.
 */
package app.referral

sealed interface Outcome {
    object Skipped : Outcome

    object Ok : Outcome

    data class Fail(val description: String) : Outcome
}
