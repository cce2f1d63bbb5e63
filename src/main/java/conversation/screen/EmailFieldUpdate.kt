/*
 * Copies the state's email into the field's e member, and a null email becomes an empty string.
 */
package conversation.screen

import formstate.FieldStates
import zendesk.conversationkit.android.model.Field

class EmailFieldUpdate(
    private val emailField: Field.Email,
) : (FieldStates.EmailFieldState) -> Field.Email {
    override fun invoke(state: FieldStates.EmailFieldState) = emailField.copy(e = state.email.orEmpty())
}
