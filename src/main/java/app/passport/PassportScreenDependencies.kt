package app.passport

import android.content.SharedPreferences
import app.forwarding.AppConfig
import dependencies.AppDependencies

/**
 * This extends AppDependencies with the AppConfig and SharedPreferences that passport screens
 * take.
 */
interface PassportScreenDependencies : AppDependencies {
    fun getIoDispatcher(): AppConfig
    fun getSharedPreferences(): SharedPreferences
}
