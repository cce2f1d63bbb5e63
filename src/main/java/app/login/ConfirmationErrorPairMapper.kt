/*
 * Maps an ErrorReason to a pair of its mapped confirmation error and its status code, and either
 * side may be null.
 */
package app.login

import app.error.ConfirmationErrorMapper
import app.store.Outcome as ConfirmationError
import ru.briverio.core.entity.ErrorReason

class ConfirmationErrorPairMapper : Function1<ErrorReason, Pair<ConfirmationError?, Int?>> {
    override fun invoke(p1: ErrorReason): Pair<ConfirmationError?, Int?> =
        Pair(ConfirmationErrorMapper.map(p1), p1.statusCode)
}
