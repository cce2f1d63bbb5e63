// Stands in for zendesk.conversationkit.android.model.UserMerge of the Zendesk SDK v2 (conversationkit-android,
// not served): the kit's files name it as a type only.
package zendesk.conversationkit.android.model

class UserMerge
