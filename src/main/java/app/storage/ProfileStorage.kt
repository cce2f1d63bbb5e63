/*
 * Persists one UserProfile as Moshi JSON under a single SharedPreferences key and reads it back on
 * demand, with no in-memory copy.
 */
package app.storage

import android.annotation.SuppressLint
import android.content.SharedPreferences
import app.loan2.UserProfileStore
import com.squareup.moshi.Moshi
import ru.briverio.core.domain.model.UserProfile

class ProfileStorage(
    private val preferences: SharedPreferences,
    private val moshi: Moshi
) : UserProfileStore {

    private val profileAdapter by lazy { moshi.adapter(UserProfile::class.java) }

    override fun getProfile(): UserProfile? {
        // A missing key returns null, and a RuntimeException while parsing also yields null.
        val json = preferences.getString(KEY_USER_PROFILE, null) ?: return null
        return try {
            profileAdapter.fromJson(json)
        } catch (exception: RuntimeException) {
            null
        }
    }

    @SuppressLint("ApplySharedPref")
    override fun saveProfile(profile: UserProfile?) {
        with(preferences.edit()) {
            putString(KEY_USER_PROFILE, profileAdapter.toJson(profile))
            // commit writes synchronously on the calling thread, rather than in the background as
            // apply would.
            commit()
        }
    }

    override fun clear() {
        with(preferences.edit()) {
            remove(KEY_USER_PROFILE)
            commit()
        }
    }

    private companion object {
        const val KEY_USER_PROFILE = "userProfile"
    }
}
