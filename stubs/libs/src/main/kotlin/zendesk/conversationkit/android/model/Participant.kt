// Stands in for zendesk.conversationkit.android.model.Participant of the Zendesk SDK v2 (conversationkit-android,
// not served): a user taking part in a conversation, and how many of its messages that user has not read.
package zendesk.conversationkit.android.model

data class Participant(val userId: String, val unreadCount: Int = 0)
