/*
 * A closed set of failure outcomes, each wrapping a single error or reason. title is final and
 * always delegates through unwrap, so every outcome reports its wrapped value's title.
 */
package app.store

import core.result.Titled
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.entity.RevoError

sealed class ErrorOutcome: Titled {

    final override val title: String get() = unwrap().title

    class RevoFailure(val error: RevoError): ErrorOutcome()
    class RevoErrorFailure(val error: RevoError): ErrorOutcome()
    class ReasonFailure(val reason: ErrorReason): ErrorOutcome()

    /** The error or reason this outcome wraps. */
    fun unwrap(): Titled = when(val thiz = this) {
        is ReasonFailure -> thiz.reason
        is RevoFailure -> thiz.error
        is RevoErrorFailure -> thiz.error
    }
}
