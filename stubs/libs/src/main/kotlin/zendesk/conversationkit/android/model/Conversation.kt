// Stands in for zendesk.conversationkit.android.model.Conversation of the Zendesk SDK v2 (conversationkit-android,
// not served): the conversation's id (R8 name a, also read as id), its messages, oldest first (l, also read as messages),
// and the signed-in user as its participant (myself).
package zendesk.conversationkit.android.model

data class Conversation(val a: String, val l: List<Message> = emptyList(), val myself: Participant? = null) {
    val id: String get() = a

    val messages: List<Message> get() = l
}
