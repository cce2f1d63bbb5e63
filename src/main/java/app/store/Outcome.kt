/*
 * A closed set of five outcomes, each wrapping a single error or reason. ReasonFailure and
 * NoCouponsFailure hold an ErrorReason; the other three hold a RevoError. title is final and reads
 * the wrapped value through unwrap, so a new subclass must also be added to unwrap's when.
 */
package app.store

import core.result.Titled
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.entity.RevoError

sealed class Outcome: Titled {

    final override val title: String get() = unwrap().title

    class NetworkError(val error: RevoError): Outcome()
    class ValidationError(val error: RevoError): Outcome()
    class ServerError(val error: RevoError): Outcome()
    class ReasonFailure(val reason: ErrorReason): Outcome()
    class NoCouponsFailure(val reason: ErrorReason): Outcome()

    /** The error or reason this outcome wraps. */
    fun unwrap(): Titled = when(val thiz = this) {
        is ReasonFailure -> thiz.reason
        is NetworkError -> thiz.error
        is ServerError -> thiz.error
        is ValidationError -> thiz.error
        is NoCouponsFailure -> thiz.reason
    }
}
