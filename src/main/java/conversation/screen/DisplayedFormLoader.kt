/*
 * Reads one conversation's persisted forms from the view model's storage and adds them to a
 * caller-supplied map keyed by form id.
 */
package conversation.screen

import app.forms.DisplayedForm
import app.forms.FieldContainer

internal class DisplayedFormLoader(
    private val store: ConversationScreenViewModel,
    private val conversationId: String,
    private val resultMap: MutableMap<String, DisplayedForm>,
) {

    suspend operator fun invoke() {
        // The keys of the persisted map are ignored and form.id is used instead. putAll replaces
        // existing entries with the same id, and if two forms share an id the later one wins. Each
        // field value is wrapped in a FieldContainer with its key.
        resultMap.putAll(
            store.storage.getPersistence(conversationId).forms.map { (_, form) ->
                form.id to DisplayedForm(
                    id = form.id,
                    fields = form.fields.mapValues { (key, value) -> FieldContainer(key, value) },
                )
            },
        )
    }
}
