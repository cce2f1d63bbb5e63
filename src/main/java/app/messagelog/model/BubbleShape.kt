package app.messagelog.model

/**
 * The shape of a message bubble: its direction and where it stands in a group of messages by one author.
 */
enum class BubbleShape {
    INBOUND_SINGLE,
    INBOUND_TOP,
    INBOUND_MIDDLE,
    INBOUND_BOTTOM,
    OUTBOUND_SINGLE,
    OUTBOUND_TOP,
    OUTBOUND_MIDDLE,
    OUTBOUND_BOTTOM,
}
