package binder

/**
 * Which lifecycle pair starts and stops a binding's collection.
 */
enum class LifecycleEvent {
    CREATE_DESTROY,
    START_STOP,
    RESUME_PAUSE
}
