/*
 * Extends AppDependencies with the Retrofit and SharedPreferences used to build passport
 * components.
 */
package app.passport

import android.content.SharedPreferences
import retrofit2.Retrofit
import dependencies.AppDependencies

interface PassportScreenDependencies : AppDependencies {
    fun getIoDispatcher(): Retrofit
    fun getSharedPreferences(): SharedPreferences
}
