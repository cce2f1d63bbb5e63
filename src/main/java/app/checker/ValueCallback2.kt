package app.checker

/**
 * Listener that ListenerRegistry hands each dispatched value.
 */
fun interface ValueCallback2 {
    fun accept(value: Any)
}
