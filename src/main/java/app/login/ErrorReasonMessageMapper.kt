/*
 * Casts its argument to ErrorReason and returns the field errors that toFieldErrors builds from
 * it.
 */
package app.login

import mapping.toFieldErrors
import ru.briverio.core.entity.ErrorReason

class ErrorReasonMessageMapper() : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val it = p1 as ErrorReason
        return toFieldErrors(it)
    }
}
