/*
 * Turns an ErrorReason into a pair of ConfirmationErrorMapper's result and the reason's status
 * code; any other argument fails the cast and throws.
 */
package app.login

import app.error.ConfirmationErrorMapper
import ru.briverio.core.entity.ErrorReason

class ErrorReasonPairMapper() : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val it = p1 as ErrorReason
        var local1 = ConfirmationErrorMapper.map(it)
        var local2 = it.statusCode
        return Pair(local1, local2)
    }
}
