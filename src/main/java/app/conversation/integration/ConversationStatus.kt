package app.conversation.integration

import kd.p_2

/**
 * Possible states a conversation can have.
 */
enum class ConversationStatus {
    /**
     * The conversation is active.
     */
    @p_2(name = "active") ACTIVE,

    /**
     * The conversation is idle.
     */
    @p_2(name = "idle") IDLE,
}
