package app.conversation.integration

import com.squareup.moshi.Json

/**
 * Possible states a conversation can have.
 */
enum class ConversationStatus {
    /**
     * The conversation is active.
     */
    @Json(name = "active") ACTIVE,

    /**
     * The conversation is idle.
     */
    @Json(name = "idle") IDLE,
}
