package app.store

import core.result.Titled
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.entity.RevoError

/**
 * Each failure wraps one Titled value. The when in unwrap is exhaustive, so a new subclass needs a
 * branch there.
 */
sealed class ErrorOutcome: Titled {

    final override val title: String get() = unwrap().title

    class NetworkFailure(val error: RevoError): ErrorOutcome()
    class ValidationFailure(val error: RevoError): ErrorOutcome()
    class NoDataFailure(val reason: ErrorReason): ErrorOutcome()

    /** The error or reason this outcome wraps. */
    fun unwrap(): Titled = when(val thiz = this) {
        is NoDataFailure -> thiz.reason
        is NetworkFailure -> thiz.error
        is ValidationFailure -> thiz.error
    }
}
