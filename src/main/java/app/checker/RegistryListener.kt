package app.checker

/**
 * Listener that ListenerRegistry hands each dispatched value.
 */
fun interface RegistryListener {
    fun accept(value: Any)
}
