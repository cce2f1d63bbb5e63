package favourites.repository

import app.error.toOutcome
import app.store.ErrorOutcome
import ru.briverio.core.entity.ErrorReason

class ErrorReasonMessageMapper: (Any?) -> ErrorOutcome {

    /**
     * Same mapping as ErrorReasonMapper. A null or non-ErrorReason value makes the cast throw.
     */
    override fun invoke(value: Any?) = (value as ErrorReason).toOutcome()
}
