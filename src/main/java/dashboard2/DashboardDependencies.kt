package dashboard2

import Eg.H_2
import android.content.SharedPreferences
import dependencies.AppDependencies
import kd.F_2

/**
 * Adds the preferences, settings and IO dispatcher the dashboard feature takes from outside to
 * AppDependencies.
 */
interface DashboardDependencies : AppDependencies {
    fun getSharedPreferences(): SharedPreferences
    fun getSettings(): F_2
    fun getIoDispatcher(): H_2
}
