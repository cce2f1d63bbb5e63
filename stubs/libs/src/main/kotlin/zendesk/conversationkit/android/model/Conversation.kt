// Stands in for zendesk.conversationkit.android.model.Conversation of the Zendesk SDK v2 (conversationkit-android,
// not served): the conversation's id (R8 name a, also read as id) and its messages, oldest first (l).
package zendesk.conversationkit.android.model

data class Conversation(val a: String, val l: List<Message> = emptyList()) {
    val id: String get() = a
}
