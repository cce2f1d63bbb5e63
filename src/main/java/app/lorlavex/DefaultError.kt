package app.lorlavex

/** The failure an action ends with when nothing more precise is known (AccessResult.Ends). */
class DefaultError private constructor(message: String) : Throwable(message) {
    companion object {
        @JvmField
        val DEFAULT = DefaultError("The action ended without a result")
    }
}
