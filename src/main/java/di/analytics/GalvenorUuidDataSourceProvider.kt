/*
 * Wraps the injected SharedPreferences in a UuidStorage, fetching the preferences from their
 * provider on every get() call.
 */
package di.analytics

import android.content.SharedPreferences
import app.galvenor.UuidStorage
import javax.inject.Provider as c_2
import dagger.internal.Provider as f_2

class GalvenorUuidDataSourceProvider(
    private val sharedPreferencesProvider: f_2<SharedPreferences>,
) : c_2<UuidStorage> {
    override fun get(): UuidStorage = UuidStorage(
        sharedPreferences = sharedPreferencesProvider.get()
    )
}
