package favourites.repository

import app.error.ServerErrorMapper
import ru.briverio.core.entity.ErrorReason

class ErrorReasonMapper: (Any?) -> DisplayError {

    /**
     * A null or non-ErrorReason value makes the cast throw.
     */
    override fun invoke(value: Any?) = ServerErrorMapper.map(value as ErrorReason)
}
