/*
 * Pairs the confirmation error mapped from an ErrorReason with its status code, which is the same
 * result ConfirmationErrorPairMapper gives.
 */
package app.login

import app.error.ConfirmationErrorMapper
import app.store.Outcome as ConfirmationError
import ru.briverio.core.entity.ErrorReason

class ErrorReasonMapper : Function1<ErrorReason, Pair<ConfirmationError?, Int?>> {
    override fun invoke(p1: ErrorReason): Pair<ConfirmationError?, Int?> =
        Pair(ConfirmationErrorMapper.map(p1), p1.statusCode)
}
