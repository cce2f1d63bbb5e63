package app.auth

/**
 * How the user signed in; stored by name under "auth_method" and sent with the login events.
 */
enum class AuthMethod {
    PHONE,
    EMAIL
}
