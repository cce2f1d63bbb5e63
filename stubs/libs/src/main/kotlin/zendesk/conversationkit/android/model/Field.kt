// Stands in for zendesk.conversationkit.android.model.Field of the Zendesk SDK v2 (conversationkit-android,
// not served): the kinds of form field the kit's files name.
package zendesk.conversationkit.android.model

sealed class Field {
    class Text : Field()
    class Email : Field()
    class Select : Field()
}
