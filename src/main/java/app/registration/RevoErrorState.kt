/*
 * Two-case error state whose title always comes from the wrapped error: a RevoError in
 * StateFailure and an ErrorReason in StateReason.
 */
package app.registration

import core.result.Titled
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.entity.RevoError

sealed class RevoErrorState : Titled {
  final override val title: String get() = error.title
  abstract val error: Titled
  class StateFailure(override val error: RevoError) : RevoErrorState()
  class StateReason(override val error: ErrorReason) : RevoErrorState()
}
