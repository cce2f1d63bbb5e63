/*
 * Describes activity in one conversation, with optional action data, user details, role and
 * last-read time.
 */
package app.conversation.integration

import java.time.LocalDateTime

internal data class ActivityEvent(
    val conversationId: String,
    val activityData: ConversationActionType?,
    val userId: String?,
    val userName: String?,
    val userAvatarUrl: String?,
    val role: Role?,
    val lastRead: LocalDateTime?,
)
