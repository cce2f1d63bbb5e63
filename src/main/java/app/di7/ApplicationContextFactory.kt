/*
 * Supplies the application context by reading applicationContext from the application instance on
 * every get(); AppComponent caches the result so this runs once.
 */
package app.di7

import android.app.Application
import android.content.Context
import di.checks.Preconditions as ProvisionChecks
import dagger.internal.InstanceFactory as InstanceProvider
import dagger.internal.Provider as LazyProvider
import dagger.internal.Factory as Provider2

public class ApplicationContextFactory : Provider2<Any> {
    @JvmField
    val applicationProvider: LazyProvider<Application>

    constructor(applicationProvider: InstanceProvider<Application>) {
        this.applicationProvider = applicationProvider
    }

    override fun get(): Any {
        val context: Context = applicationProvider.get()
        // The application's own context rather than the instance passed in.
        val applicationContext: Context = context.applicationContext
        ProvisionChecks.checkProvidesReturnNotNull(applicationContext)
        return applicationContext
    }
}
