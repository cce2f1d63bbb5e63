/*
 * Sealed set of four error results; each forwards title from its wrapped error, a RevoError except
 * in ReasonFailure, which wraps an ErrorReason.
 */
package app.registration

import core.result.Titled
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.entity.RevoError

sealed class RevoErrorResult : Titled {
  final override val title: String get() = error.title
  abstract val error: Titled
  class RevoFailure(override val error: RevoError) : RevoErrorResult()
  class RevoUnavailable(override val error: RevoError) : RevoErrorResult()
  class RevoRejection(override val error: RevoError) : RevoErrorResult()
  class ReasonFailure(override val error: ErrorReason) : RevoErrorResult()
}
