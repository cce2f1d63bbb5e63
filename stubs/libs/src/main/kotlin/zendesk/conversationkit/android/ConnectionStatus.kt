// Stands in for zendesk.conversationkit.android.ConnectionStatus of the Zendesk SDK v2 (conversationkit-android,
// not served): the connection states the in-tree kit names.
package zendesk.conversationkit.android

enum class ConnectionStatus {
    CONNECTING,
    CONNECTED,
    CONNECTING_REALTIME,
    CONNECTED_REALTIME,
    DISCONNECTED,
    RECONNECTED,
    RECONNECTING,
}
