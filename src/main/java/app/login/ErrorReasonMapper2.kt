/*
 * Casts its input to ErrorReason before branching, so every kind fails on other input; kind 0
 * pairs ConfirmationErrorMapper's result with statusCode, and other kinds return Unit.
 */
package app.login

import app.error.ConfirmationErrorMapper
import ru.briverio.core.entity.ErrorReason

class ErrorReasonMapper2(private val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {
        val p0 = p0 as ErrorReason
        return when (kind) {
            0 -> Pair(ConfirmationErrorMapper.map(p0), p0.statusCode)
            else -> Unit
        }
    }
}
