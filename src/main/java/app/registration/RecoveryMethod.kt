package app.registration

/** A way to recover access that the server offers (GET v2/auth/recovery/info). */
enum class RecoveryMethod {
    UNSUPPORTED,
    QUIZ,
    SIMPLE
}
