/*
 * Casts the input to ErrorReason and pairs ConfirmationErrorMapper's result with the reason's
 * statusCode.
 */
package app.login

import app.error.ConfirmationErrorMapper
import ru.briverio.core.entity.ErrorReason

class ErrorReasonToPairMapper : Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {
        val errorReason = p0 as ErrorReason
        return Pair(ConfirmationErrorMapper.map(errorReason), errorReason.statusCode)
    }
}
