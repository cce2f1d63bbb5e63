package app.checker

/**
 * Kinds of samples the checker's listeners subscribe to.
 */
enum class TimedSample {
    AUDIO_MODE
}
