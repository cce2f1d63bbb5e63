/*
 * A Dagger factory whose result is picked by providerIndex. Index 0 casts source to the login auth
 * service provider, takes its Retrofit instance and creates a RegistrationApi from it through
 * ServiceLocator. Any other index resolves a Context from the core context provider and returns a
 * new Screen. A source of the wrong provider type fails the cast.
 */
package app.di

import android.content.Context
import app.core.di.CoreComponentImpl
import retrofit2.Retrofit as AppConfig
import di.checks.Preconditions
import app.forwarding.ServiceLocator
import app.login.api.RegistrationApi
import dagger.internal.Provider as LazyProvider
import dagger.internal.Factory as Provider2
import login.di.LoginComponentImpl
import app.dashboard2.Screen

class ServiceProvider(
    val source: LazyProvider<*>,
    val providerIndex: Int
) : Provider2<Any> {
    override fun get(): Any {
        return when (providerIndex) {
            0 -> {
                val appConfig = (source as LoginComponentImpl.AuthServiceProvider).get() as AppConfig
                val service = ServiceLocator.createService(appConfig, "retrofit", RegistrationApi::class.java, "create(...)") as RegistrationApi
                Preconditions.checkNotNullFromProvides(service)
                service
            }
            else -> {
                (source as CoreComponentImpl.ContextProvider).get() as Context
                // A new Screen is created on every get.
                Screen()
            }

        }
    }
}
