/*
 * Opens the app's preferences file under a fixed name in private mode and returns it typed as Any;
 * AppComponent caches the result so every consumer shares one instance.
 */
package app.di7

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import di.checks.Preconditions as ProvisionChecks
import dagger.internal.InstanceFactory as InstanceProvider
import dagger.internal.Factory as Provider2

class SharedPreferencesFactory(applicationProvider: InstanceProvider<Application>) : Provider2<Any> {
    @JvmField
    val applicationProvider: InstanceProvider<Application>

    init {
        this.applicationProvider = applicationProvider
    }

    override fun get(): Any {
        val app: Context = applicationProvider.get()
        // Every consumer of this result shares the one "App
        // Preferences" file, so their keys must stay distinct.
        val sharedPreferences: SharedPreferences = app.getSharedPreferences(
            "App Preferences",
            Context.MODE_PRIVATE
        )
        // The result is checked before it is returned.
        ProvisionChecks.checkProvidesReturnNotNull(sharedPreferences)
        return sharedPreferences
    }
}
