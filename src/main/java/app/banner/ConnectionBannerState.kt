/*
 * Wraps one of four fixed connection states, each a singleton object carrying a display label; the
 * state defaults to Connected.
 */
package app.banner

data class ConnectionBannerState(
    val connectionState: ConnectionState = ConnectionState.Connected
) {
    sealed class ConnectionState(
        val label: String
    ) {
        object Connected : ConnectionState(label = "Connected")
        object Disconnected : ConnectionState(label = "Disconnected")
        object Reconnected : ConnectionState(label = "Reconnected")
        object Reconnecting : ConnectionState(label = "Reconnecting")
    }
}
