/*
 * A sealed wrapper around a titled error, whose own title is always the wrapped error's title.
 */
package app.home.usecase

import core.result.Titled
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.entity.RevoError

sealed class ErrorResult: Titled {

    abstract val error: Titled

    /**
     * RevoErrorResult and RevoErrorFailure hold the same error type, so only the subclass tells
     * them apart.
     */
    class RevoErrorResult(override val error: RevoError) : ErrorResult()

    class ReasonFailure(override val error: ErrorReason) : ErrorResult()

    class RevoErrorFailure(override val error: RevoError) : ErrorResult()

    override val title: String
        get() = error.title
}
