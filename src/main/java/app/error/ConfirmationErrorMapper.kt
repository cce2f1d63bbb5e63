package app.error

import app.store.Outcome
import ru.briverio.core.entity.ErrorReason

object ConfirmationErrorMapper {
fun map(reason: ErrorReason): Outcome = with(reason) { when (this) {
    is ErrorReason.ServerError -> when {
        // "confirmation_code" is checked before "code". An empty list under the key that is picked
        // throws rather than falling through.
        this.errors.containsKey("confirmation_code")
                || this.errors.containsKey("code") -> {
            errors["confirmation_code"]
                ?.get(0)
                ?.let { Outcome.ValidationFailure(it) }
                ?: errors["code"]
                    ?.get(0)
                    ?.let { Outcome.ValidationFailure(it) }
                ?: Outcome.NoDataFailure(this)
        }

        else -> {
            // Only the first error of the first entry decides the outcome.
            val revoError = this.errors.entries.firstOrNull()?.value?.get(0)
            if (revoError != null) {
                // "limit_reached" and "locked_for" become ServerError; any other code becomes
                // NetworkError.
                when (revoError.error) {
                    "limit_reached" -> {
                        Outcome.ServerFailure(
                            error = revoError
                        )
                    }
                    "locked_for" -> {
                        Outcome.ServerFailure(
                            error = revoError
                        )
                    }
                    else -> {
                        Outcome.NetworkFailure(
                            error = revoError
                        )
                    }
                }
            } else {
                Outcome.NoDataFailure(this)
            }
        }
    }
    else -> Outcome.NoDataFailure(this)
} }
}
