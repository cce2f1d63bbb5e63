/*
 * Dependencies the dashboard needs beyond AppDependencies: shared preferences, a Moshi instance
 * from getSettings and a Retrofit instance from getIoDispatcher.
 */
package dashboard2

import retrofit2.Retrofit as H_2
import android.content.SharedPreferences
import dependencies.AppDependencies
import com.squareup.moshi.Moshi as F_2

interface DashboardDependencies : AppDependencies {
    fun getSharedPreferences(): SharedPreferences
    fun getSettings(): F_2
    fun getIoDispatcher(): H_2
}
