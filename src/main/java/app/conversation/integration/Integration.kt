/*
 * Immutable value, compared by value, that holds an integration id and two boolean user permission
 * flags.
 */
package app.conversation.integration

data class Integration(
    val id: String,
    val canUserCreateMoreConversations: Boolean,
    val canUserSeeConversationList: Boolean
)
