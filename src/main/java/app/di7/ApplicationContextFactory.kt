package app.di7

import android.app.Application
import android.content.Context
import checks.ProvisionChecks
import inject.InstanceProvider
import inject.LazyProvider
import inject.Provider2

public class ApplicationContextFactory : Provider2 {
    @JvmField
    val applicationProvider: LazyProvider<Application>

    constructor(applicationProvider: InstanceProvider<Application>) {
        this.applicationProvider = applicationProvider
    }

    /**
     * Hands out the app-level Context rather than the Application object, after it passes
     * checkProvidesReturnNotNull.
     */
    override fun get(): Any {
        val context: Context = applicationProvider.get()
        val applicationContext: Context = context.applicationContext
        ProvisionChecks.checkProvidesReturnNotNull(applicationContext)
        return applicationContext
    }
}
