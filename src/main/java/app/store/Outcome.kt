package app.store

import core.result.Titled
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.entity.RevoError

/**
 * Titles always come from the wrapped error or reason. The when in unwrap is exhaustive, so each
 * new subclass needs a branch there.
 */
sealed class Outcome: Titled {

    final override val title: String get() = unwrap().title

    class NetworkFailure(val error: RevoError): Outcome()
    class ValidationFailure(val error: RevoError): Outcome()
    class ServerFailure(val error: RevoError): Outcome()
    class NoDataFailure(val reason: ErrorReason): Outcome()
    class NoCouponsFailure(val reason: ErrorReason): Outcome()

    /** The error or reason this outcome wraps. */
    fun unwrap(): Titled = when(val thiz = this) {
        is NoDataFailure -> thiz.reason
        is NetworkFailure -> thiz.error
        is ServerFailure -> thiz.error
        is ValidationFailure -> thiz.error
        is NoCouponsFailure -> thiz.reason
    }
}
