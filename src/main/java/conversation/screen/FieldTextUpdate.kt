/*
 * Copies the state's text into the field's g member, and a null text becomes an empty string.
 */
package conversation.screen

import formstate.FieldStates
import zendesk.conversationkit.android.model.Field

class FieldTextUpdate(
    private val textField: Field.Text,
) : (FieldStates.TextFieldState) -> Field.Text {
    override fun invoke(state: FieldStates.TextFieldState) = textField.copy(g = state.text.orEmpty())
}
