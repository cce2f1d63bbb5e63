package app.conversation.integration

/**
 * Represents possible user roles.
 */
internal enum class Role(internal val value: String) {
    /**
     * The user is an end user.
     */
    USER("appUser"),

    /**
     * The user is an agent (a business user).
     */
    BUSINESS("appMaker");

    /**
     * This empty companion still allows extensions to be declared on Role.Companion.
     */
    companion object
}
