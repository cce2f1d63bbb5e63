/*
 * Keeps the profile in memory and writes each assignment to SharedPreferences as Moshi JSON under
 * the "profile" key.
 */
package profile.storage

import android.content.SharedPreferences
import androidx.core.content.edit
import com.squareup.moshi.Moshi
import ru.briverio.core.entity.ProfileDomain

internal class SharedPreferencesProfileStore(
    private val prefs: SharedPreferences,
    private val moshi: Moshi
) : ProfileStore {

    private val adapter by lazy { moshi.adapter(ProfileDomain::class.java) }

    /**
     * Read once at construction; a missing key gives null, and JSON that throws a RuntimeException
     * also gives null.
     */
    override var profile: ProfileDomain? = run {
        val jsonString = prefs.getString("profile", null)
        if (jsonString != null) try {
            adapter.fromJson(jsonString)
        } catch (e: RuntimeException) {
            null
        } else null
    }
        set(value) {
            field = value
            // The KTX edit block applies asynchronously by default, so the in-memory field is
            // updated before the disk write.
            prefs.edit {
                putString("profile", adapter.toJson(value))
            }
        }
}
