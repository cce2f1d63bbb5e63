/*
 * Wraps a RevoError or ErrorReason in a sealed case, so callers can branch on the kind of outcome
 * while still reading a single title.
 */
package app.registration

import core.result.Titled
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.entity.RevoError

sealed class RevoErrorOutcome : Titled {
  /**
   * Final, so every subclass reports the wrapped error's title; only OutcomeReason wraps an
   * ErrorReason, and the other nine wrap a RevoError.
   */
  final override val title: String get() = error.title
  abstract val error: Titled
  class OutcomeFailure(override val error: RevoError) : RevoErrorOutcome()
  class OutcomeUnavailable(override val error: RevoError) : RevoErrorOutcome()
  class OutcomeRejection(override val error: RevoError) : RevoErrorOutcome()
  class OutcomeReason(override val error: ErrorReason) : RevoErrorOutcome()
  class OutcomeUnknown(override val error: RevoError) : RevoErrorOutcome()
  class OutcomeInvalid(override val error: RevoError) : RevoErrorOutcome()
  class OutcomeConflict(override val error: RevoError) : RevoErrorOutcome()
  class OutcomeLimit(override val error: RevoError) : RevoErrorOutcome()
  class OutcomeDenied(override val error: RevoError) : RevoErrorOutcome()
  class OutcomeTimeout(override val error: RevoError) : RevoErrorOutcome()
}
