/*
 * Maps an ErrorReason to a pair of its ConfirmationErrorMapper result and its title.
 */
package app.transfer.product

import app.error.ConfirmationErrorMapper
import ru.briverio.core.entity.ErrorReason

class ErrorReasonMapper : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val reason = p1 as ErrorReason
        return Pair(ConfirmationErrorMapper.map(reason), reason.title)
    }
}
