/*
 * Maps an ErrorReason from a confirmation call to an Outcome. Only a ServerError is examined: the
 * first message under "confirmation_code", else under "code", becomes ValidationError; otherwise
 * the first entry's first error is sorted by its error string. Any other reason, or a server error
 * with nothing to pick, is wrapped unchanged as ReasonFailure.
 */
package app.error

import app.store.Outcome
import ru.briverio.core.entity.ErrorReason

object ConfirmationErrorMapper {
fun map(reason: ErrorReason): Outcome = with(reason) { when (this) {
    is ErrorReason.ServerError -> when {
        this.errors.containsKey("confirmation_code")
                || this.errors.containsKey("code") -> {
            errors["confirmation_code"]
                ?.get(0)
                ?.let { Outcome.ValidationError(it) }
                ?: errors["code"]
                    ?.get(0)
                    ?.let { Outcome.ValidationError(it) }
                ?: Outcome.ReasonFailure(this)
        }

        else -> {
            val revoError = this.errors.entries.firstOrNull()?.value?.get(0)
            if (revoError != null) {
                // For example, the error string "limit_reached" or "locked_for" yields
                // ServerError, while any other string, such as "expired", yields NetworkError.
                when (revoError.error) {
                    "limit_reached" -> {
                        Outcome.ServerError(
                            error = revoError
                        )
                    }
                    "locked_for" -> {
                        Outcome.ServerError(
                            error = revoError
                        )
                    }
                    else -> {
                        Outcome.NetworkError(
                            error = revoError
                        )
                    }
                }
            } else {
                Outcome.ReasonFailure(this)
            }
        }
    }
    else -> Outcome.ReasonFailure(this)
} }
}
