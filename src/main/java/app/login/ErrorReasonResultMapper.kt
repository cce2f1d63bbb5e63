/*
 * Builds the same pair as the other error mappers: ConfirmationErrorMapper's mapping of the
 * ErrorReason first, then its status code.
 */
package app.login

import app.error.ConfirmationErrorMapper
import ru.briverio.core.entity.ErrorReason

class ErrorReasonResultMapper() : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val it = p1 as ErrorReason
        var local1 = ConfirmationErrorMapper.map(it)
        var local2 = it.statusCode
        return Pair(local1, local2)
    }
}
