/*
 * Sets the field's g to the entries of its e list whose a matches the value of a selected option,
 * kept in e's order, so with no selection g is empty.
 */
package conversation.screen

import formstate.FieldStates
import zendesk.conversationkit.android.model.Field

class SelectFieldUpdate(private val selectField: Field.Select) : (FieldStates.SelectFieldState) -> Field.Select {
    override fun invoke(state: FieldStates.SelectFieldState) = selectField.copy(
        g = selectField.e.filter { option ->
            state
                .selectedOptions
                .map { selectedOption -> selectedOption.value }
                .contains(option.a)
        }
    )
}
