/*
 * Three authentication choices: a JWT string, a session token string, or none.
 */
package app.conversation.integration

sealed class AuthToken {

    data class Jwt(val value: String) : AuthToken()

    data class SessionToken(val value: String) : AuthToken()

    object NoToken : AuthToken()
}
