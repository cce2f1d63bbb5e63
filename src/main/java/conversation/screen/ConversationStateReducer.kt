/*
 * Builds a FormState from a list of form fields. Separately, ReceiverValueSetter wraps a captured
 * value as a function applied to a receiver.
 */
package conversation.screen

import P1.E_2
import P1.H_2
import P1.j_2
import app.forms.FormState
import zendesk.conversationkit.android.model.Field

class ConversationStateReducer {

    fun reduce(formList: List<Field>): FormState {
        val builder = FormState.Builder()
        // The builder's initial state goes through FieldResponsesMapper, and the result replaces
        // it before FormState reads the builder.
        builder.state = FieldResponsesMapper(formList).invoke(builder.state)
        return FormState(builder)
    }
}

/** Applies the captured value to the given receiver. */
class ReceiverValueSetter(private val value: j_2) : (H_2) -> Unit {

    override fun invoke(receiver: H_2) {
        E_2.c(receiver, value.a)
    }
}
