/*
 * Turns an ErrorReason into a list of form-field outcomes. A server error yields at most one
 * outcome per recognised field key, built from that key's first error. Any other reason is wrapped
 * whole in a single OutcomeReason.
 */
package mapping

import app.registration.RevoErrorOutcome
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.entity.RevoError

/**
 * An empty list gives null, which the callers skip rather than add.
 */
fun List<RevoError>.firstError(): RevoError? = this.takeIf { it.isNotEmpty() }?.get(0)

fun toFieldErrors(errorReason: ErrorReason): List<RevoErrorOutcome> {
    return if (errorReason is ErrorReason.ServerError) {
        mutableListOf<RevoErrorOutcome>().apply {
            // Outcomes follow the errors map's iteration order; a key with an empty error list
            // adds nothing.
            for ((key, errs) in errorReason.errors) {
                // Unknown keys are ignored. passport_series_number, pesel and cnp all map to
                // OutcomeUnknown, so a response with two of them yields two OutcomeUnknown
                // entries.
                when (key) {
                    "first_name" -> errs.firstError()?.let(RevoErrorOutcome::OutcomeDenied)?.let(::add)

                    "middle_name" -> errs.firstError()?.let(RevoErrorOutcome::OutcomeLimit)?.let(::add)

                    "last_name" -> errs.firstError()?.let(RevoErrorOutcome::OutcomeConflict)?.let(::add)
                    "passport_series_number" ->  errs.firstError()?.let(RevoErrorOutcome::OutcomeUnknown)?.let(::add)

                    "birth_date" -> errs.firstError()?.let(RevoErrorOutcome::OutcomeFailure)?.let(::add)
                    "passport_issue_date" -> errs.firstError()?.let(RevoErrorOutcome::OutcomeInvalid)?.let(::add)
                    "email" -> errs.firstError()?.let(RevoErrorOutcome::OutcomeTimeout)?.let(::add)

                    "passport_issuing_authority" -> errs.firstError()?.let(RevoErrorOutcome::OutcomeUnavailable)?.let(::add)
                    "egn" -> errs.firstError()?.let(RevoErrorOutcome::OutcomeRejection)?.let(::add)

                    "pesel",
                    "cnp" -> errs.firstError()?.let(RevoErrorOutcome::OutcomeUnknown)?.let(::add)

                    else -> {}
                }
            }
        }
    }else listOf(element = RevoErrorOutcome.OutcomeReason(errorReason))

}
