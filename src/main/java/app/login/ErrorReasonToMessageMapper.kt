/*
 * Casts the input to ErrorReason and returns whatever toFieldErrors derives from it.
 */
package app.login

import mapping.toFieldErrors
import ru.briverio.core.entity.ErrorReason

class ErrorReasonToMessageMapper : Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {
        val errorReason = p0 as ErrorReason
        return toFieldErrors(errorReason)
    }
}
