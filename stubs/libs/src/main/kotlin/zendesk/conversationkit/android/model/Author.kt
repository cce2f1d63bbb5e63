// Stands in for zendesk.conversationkit.android.model.Author of the Zendesk SDK v2 (conversationkit-android,
// not served): who wrote a message (the user's id, the role "user" or "business", the name shown).
package zendesk.conversationkit.android.model

class Author(val userId: String = "", val role: String = "", val displayName: String = "", val avatarUrl: String = "")
