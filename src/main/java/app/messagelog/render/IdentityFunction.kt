package app.messagelog.render

/**
 * A function which returns its input without modification
 */
internal object IdentityFunction : (MessageLogConfig) -> MessageLogConfig {
    /**
     * Returns the same instance unchanged, for use where an update function is required but
     * nothing should change.
     */
    override fun invoke(config: MessageLogConfig) = config
}
