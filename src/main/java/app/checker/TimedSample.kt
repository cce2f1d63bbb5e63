package app.checker

/**
 * Kinds of events ListenerRegistry keeps listeners for.
 */
enum class TimedSample {
    AUDIO_MODE
}
