/*
 * Stores a Session as Moshi JSON and an access token as a raw string in SharedPreferences, and
 * keeps in-memory copies of whatever was last saved. All methods synchronize on the instance, so
 * saves, reads and clear do not interleave.
 */
package app.storage

import android.annotation.SuppressLint
import android.content.SharedPreferences
import app.loan2.SessionStore
import com.squareup.moshi.Moshi
import ru.briverio.core.domain.model.Session

internal class SessionStorage(
    private val preferences: SharedPreferences,
    private val moshi: Moshi
) : SessionStore {

    private val sessionAdapter by lazy { moshi.adapter(Session::class.java) }

    /**
     * Set only by saveSession and clear; getSession does not fill it from preferences, so each
     * read before a save parses the stored JSON again.
     */
    private var session: Session? = null

    private var accessToken: String? = null

    @Synchronized
    override fun getSession(): Session? {
        var result = session
        if (null == result) {
            // Falls back to the stored JSON when nothing is cached; a missing key or a
            // RuntimeException while parsing leaves the result null.
            preferences.getString(KEY_SESSION, null)?.let {
                try {
                    result = sessionAdapter.fromJson(it)
                } catch (exception: RuntimeException) {
                    // An unreadable stored session is treated as absent.
                }
            }
        }
        return result
    }

    @Synchronized
    override fun getToken(): String? {
        return accessToken ?: preferences.getString(KEY_ACCESS_TOKEN_FOR_AUTH, null)
    }

    @Synchronized
    @SuppressLint("ApplySharedPref")
    override fun saveSession(session: Session?) {
        this.session = session
        with(preferences.edit()) {
            putString(KEY_SESSION, sessionAdapter.toJson(session))
            commit()
        }
    }

    @Synchronized
    override fun saveToken(token: String?) {
        accessToken = token
        with(preferences.edit()) {
            // A null token removes the key, as putString with null does.
            putString(KEY_ACCESS_TOKEN_FOR_AUTH, token)
            commit()
        }
    }

    @Synchronized
    override fun clear() {
        session = null
        accessToken = null
        with(preferences.edit()) {
            remove(KEY_SESSION)
            remove(KEY_ACCESS_TOKEN_FOR_AUTH)
            commit()
        }
    }

    private companion object {
        const val KEY_SESSION = "session"
        const val KEY_ACCESS_TOKEN_FOR_AUTH = "access_token_for_auth"
    }
}
