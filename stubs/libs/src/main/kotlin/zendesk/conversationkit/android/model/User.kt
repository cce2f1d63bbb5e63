// Stands in for zendesk.conversationkit.android.model.User of the Zendesk SDK v2 (conversationkit-android,
// not served): the two fields the app reads.
package zendesk.conversationkit.android.model

class User(val id: String, val externalId: String?)
