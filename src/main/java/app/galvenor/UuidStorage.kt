/*
 * Saves each device UUID under a fixed preferences key, writing synchronously with commit after
 * logging it.
 */
package app.galvenor

import android.content.SharedPreferences
import app.logging.Logger

class UuidStorage(
    private val sharedPreferences: SharedPreferences
) {
    fun setUuid(uuid: String) {
        Logger.debug(uuid)
        this.sharedPreferences.edit().run {
            putString("galvenorUuid", uuid)
            commit()
        }
    }
}
