/*
 * Builds an email field state from a Field.Email by copying its c, d and e members into
 * fieldLabel, errorMessage and email.
 */
package conversation.screen

import formstate.FieldStates
import zendesk.conversationkit.android.model.Field

class EmailFieldStateUpdate(private val emailField: Field.Email) : (FieldStates.EmailFieldState) -> FieldStates.EmailFieldState {
    override fun invoke(fieldTextState: FieldStates.EmailFieldState): FieldStates.EmailFieldState {
        // the incoming state is ignored, a fresh state is built from the field
        val builder = FieldStates.EmailFieldState.Builder()
        // All four values start as null, so anything not set below stays null in the result.
        builder.state = FieldStates.EmailFieldState(null, null, null, null)
        with(emailField) {
            builder.state = builder.state.copy(fieldLabel = c)
            builder.state = builder.state.copy(errorMessage = d)
            builder.state = builder.state.copy(email = e)
        }
        return builder.state
    }
}
