/*
 * Converts conversation DTOs into Conversation models. toConversationFromResponse and
 * toConversationWithDefaults both delegate to toConversation. toConversation finds the current
 * user, maps participants and messages, and turns raw strings into the type and status enums.
 */
package app.conversation.integration

import app.ui.util.DateTimeParser
import zendesk.conversationkit.android.internal.rest.model.ConversationDto
import zendesk.conversationkit.android.internal.rest.model.ConversationResponseDto
import zendesk.conversationkit.android.internal.rest.model.MessageDto
import zendesk.conversationkit.android.internal.rest.model.ParticipantDto
import zendesk.conversationkit.android.model.Conversation
import zendesk.conversationkit.android.model.Message

/**
 * Set all messages in current conversation object
 */
internal fun Conversation.resolveMessages() = copy(
        l = l.map { it.resolveFormResponse(this) }
)

/**
 * Map [ConversationDto] object to [Conversation] object: [ParticipantDto], [MessageDto]
 */
internal fun ConversationDto.toConversation(
    currentUserId: String,
    messages: List<MessageDto>?,
    mentioning: Boolean
): Conversation {
    // Takes the first entry of j whose b equals currentUserId. The result is null when j is null
    // or nothing matches, so currentUserId "u1" with no entry having b "u1" gives a null user.
    val user = j?.firstOrNull { it.b == currentUserId }?.toParticipant()

    // A null j yields an empty participant list rather than null.
    val participants = (j ?: emptyList()).map(ParticipantDto::toParticipant)

    var sentFiles: List<Message> = emptyList()
    // Null messages leave the list empty; otherwise each DTO is mapped through
    // toMessageDefaultLocalId in the same order.
    if (messages != null) {
        sentFiles = messages.map { it.toMessageDefaultLocalId() }
    }

    // Arguments are positional. Only the exact string "personal" gives PERSONAL and only "active"
    // gives ACTIVE, so null or any other value, such as "sdkGroup", falls to GROUP or IDLE.
    return Conversation(
        a,
        b,
        c,
        d,
        if (e == "personal") ConversationType.PERSONAL else ConversationType.GROUP,
        f,
        g ?: emptyList(),
        DateTimeParser.parse(h),
        i,
        user,
        participants,
        sentFiles,
        mentioning,
        if (l == "active") ConversationStatus.ACTIVE else ConversationStatus.IDLE,
    )
}

/**
 * Map [ConversationResponseDto] object to [Conversation] object: [ConversationDto]
 */
internal fun ConversationResponseDto.toConversationFromResponse(
    currentUserId: String
): Conversation {
    e + (d.a to d)

    // Passes b as the message list and treats a null c as false for mentioning.
    return a.toConversation(
        currentUserId,
        b,
        c ?: false
    )
}

/**
 * Map [ConversationDto] object to [Conversation] object using the messages it carries
 */
internal fun ConversationDto.toConversationWithDefaults(
    currentUserId: String,
    conversationCardSettings: Map<*, *>?,
    defaultAvatar: Int
): Conversation {
    // Uses k as the message list and always passes mentioning as false.
    return toConversation(currentUserId, k, false)
}
