/*
 * Builds a text field state from a Field.Text, mapping its e, f, d, c and g members to cursor,
 * maxLength, placeholder, fieldLabel and text.
 */
package conversation.screen

import formstate.FieldStates
import zendesk.conversationkit.android.model.Field

class FieldTextStateUpdate(private val textField: Field.Text) : (FieldStates.TextFieldState) -> FieldStates.TextFieldState {
    override fun invoke(fieldTextState: FieldStates.TextFieldState): FieldStates.TextFieldState {
        // the incoming state is ignored, a fresh state is built from the field
        val builder = FieldStates.TextFieldState.Builder()
        // Starts from the default TextFieldState, so any of its fields not set below keep their
        // default values.
        builder.state = FieldStates.TextFieldState()
        with(textField) {
            builder.state = builder.state.copy(cursor = e.let { if (it < 0) 0 else it }) // negative values become 0
            builder.state = builder.state.copy(maxLength = f)
            builder.state = builder.state.copy(placeholder = d)
            builder.state = builder.state.copy(fieldLabel = c)
            builder.state = builder.state.copy(text = g)
        }
        return builder.state
    }
}
