/*
 * Overwrites the failed attempt count, the time left and the two visibility flags of a fields
 * state with values fixed at construction, keeping its other fields.
 */
package conversation.screen

import formstate.FieldsState

class ConversationFieldsUpdate(
    private val failedAttempts: Int?,
    private val timeLeft: Int?,
    private val isDisplayable: Boolean,
    private val isHidden: Boolean,
) : (FieldsState) -> FieldsState {
    override fun invoke(state: FieldsState) = state.copy(
        failedAttempts = failedAttempts,
        timeLeft = timeLeft,
        isDisplayable = isDisplayable,
        isHidden = isHidden,
    )
}
