/*
 * Builds an HTTP Authorization header value from the token returned by the user's b(). A Jwt token
 * gives a Bearer header, a SessionToken gives a Basic header, and any other value gives an empty
 * string.
 */
package app.user.storage

import app.conversation.integration.AuthToken
import java.nio.charset.StandardCharsets
import okio.ByteString.Companion.toByteString
import zendesk.conversationkit.android.model.User

internal object UserAuthHeaderBuilder {
    fun buildAuthHeader(user: User): String {
        val token = user.b()
        when (token) {
            is AuthToken.Jwt -> {
                return "Bearer " + token.value
            }
            is AuthToken.SessionToken -> {
                // This local shadows the user parameter, so from here on user is the value of
                // user.a, not the User.
                val user = user.a
                val pw = token.value
                // Basic credentials join user.a and the token value with a colon, encode them as
                // ISO-8859-1 bytes, then as Base64 through okio.
                val usernamePass = user + ":" + pw
                val charset = StandardCharsets.ISO_8859_1
                val base = usernamePass.toByteArray(charset).toByteString().base64()
                return "Basic $base"
            }
            else -> {
                return ""
            }
        }
    }
}
