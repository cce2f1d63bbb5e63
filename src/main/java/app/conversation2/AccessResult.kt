/*
 * Models the outcome of handling an action at an access level. Either processing continues with a
 * follow-up action, or it ends, optionally switching to a new access level and carrying a result.
 * Both variants carry events to emit, and only Ends can carry supplementary actions.
 */
package app.conversation2

import app.lorlavex.LorlaVexEvent
import app.lorlavex.DefaultError
import app.lorlavex.Result

sealed class AccessResult(
    open val newAccessLevel: AccessLevel?,
    open val events: List<LorlaVexEvent>,
    open val supplementaryActions: List<Action>
) {
    /**
     * Continues always reports no new access level and no supplementary actions, so only events
     * and followingAction differ between instances.
     */
    class Continues(
        override val events: List<LorlaVexEvent>,
        val followingAction: Action
    ) : AccessResult(
        newAccessLevel = null,
        events = events,
        supplementaryActions = emptyList()
    ) {
        /**
         * newAccessLevel is left out because it is always null here, and supplementaryActions is
         * always empty, so events and followingAction decide equality.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Continues) return false
            return events == other.events &&
                supplementaryActions == other.supplementaryActions &&
                followingAction == other.followingAction
        }

        override fun hashCode(): Int {
            var result = events.hashCode()
            result = 31 * result + supplementaryActions.hashCode()
            return 31 * result + followingAction.hashCode()
        }

        override fun toString(): String =
            "Continues(newAccessLevel=null, events=$events, supplementaryActions=$supplementaryActions, followingAction=$followingAction)"
    }

    /**
     * With every default, Ends keeps the current level, emits no events and carries a DEFAULT
     * failure result.
     */
    data class Ends(
        override val newAccessLevel: AccessLevel? = null,
        override val events: List<LorlaVexEvent> = emptyList(),
        override val supplementaryActions: List<Action> = emptyList(),
        val result: Result<Any> = Result.Failure(DefaultError.DEFAULT)
    ) : AccessResult(
        newAccessLevel = newAccessLevel,
        events = events,
        supplementaryActions = supplementaryActions
    )
}
