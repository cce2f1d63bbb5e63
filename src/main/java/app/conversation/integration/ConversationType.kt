package app.conversation.integration

import com.squareup.moshi.Json

/**
 * Possible conversation types a conversation can have.
 */
enum class ConversationType {
    /**
     * A personal conversation.
     */
    @Json(name = "personal") PERSONAL,

    /**
     * A group conversation.
     */
    @Json(name = "sdkGroup") GROUP,
}
