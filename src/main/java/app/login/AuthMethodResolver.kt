/*
 * Returns the AuthMethod whose name matches the stored preference ignoring case, falling back to
 * PHONE when nothing matches.
 */
package app.login

import android.content.SharedPreferences
import app.auth.AuthMethod

class AuthMethodResolver(
    val preferences: SharedPreferences
) {

    fun getAuthMethod(): AuthMethod {
        val authPrefValue = preferences.getString("auth_method ", "").toString()

        return AuthMethod.entries.firstOrNull {
            it.name.equals(authPrefValue, ignoreCase = true)
        } ?: AuthMethod.PHONE
    }
}
