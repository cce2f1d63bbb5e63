package app.conversation.integration

import kd.p_2

/**
 * Possible conversation types a conversation can have.
 */
enum class ConversationType {
    /**
     * A personal conversation.
     */
    @p_2(name = "personal") PERSONAL,

    /**
     * A group conversation.
     */
    @p_2(name = "sdkGroup") GROUP,
}
