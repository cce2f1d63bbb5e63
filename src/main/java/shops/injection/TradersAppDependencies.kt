/*
 * Lists the app-level objects the traders feature takes from its host: the application, shared
 * preferences, a Moshi instance, a DataRepository and a ShopsApi.
 */
package shops.injection

import android.app.Application
import android.content.SharedPreferences
import app.loan2.DataRepository
import app.shops.remote.ShopsApi
import dependencies.AppDependencies
import com.squareup.moshi.Moshi as F_2

interface TradersAppDependencies : AppDependencies {
    fun getApplication(): Application
    fun getSharedPreferences(): SharedPreferences
    /**
     * Returns a Moshi instance, despite the name.
     */
    fun getSettings(): F_2
    fun getRepository(): DataRepository
    /**
     * Returns the ShopsApi, despite the name.
     */
    fun getRouter5(): ShopsApi
}
