/*
 * Each instance is fixed to one branch by providerId, so one class serves three bindings; the view
 * model and repository branches construct a new object on every get() call.
 */
package di.providers

import app.navigation.Navigator
import app.payment.callbacks.NavigatorViewModel
import dorvira.service.ShiftApi
import documents3.DocumentApi
import documents3.DocumentRepositoryImpl

/**
 * providerId of 0 builds ShiftApi, 1 NavigatorViewModel, anything else DocumentRepositoryImpl; dependency must match
 * that branch's cast.
 */
class ServiceProvider(
    private val dependency: dagger.internal.Provider<*>,
    private val providerId: Int
) : javax.inject.Provider<Any> {

    override fun get(): Any =
        when (providerId) {
            0 -> {
                // dependency must be a retrofit2.Retrofit here, and only this branch passes its
                // result through the provides null check.
                val api = Eg.m_2.createService(dependency.get() as retrofit2.Retrofit, "retrofit", ShiftApi::class.java, "create(...)") as ShiftApi
                dagger.internal.Preconditions.checkNotNullFromProvides(api)
                api
            }
            1 -> NavigatorViewModel(dependency.get() as Navigator)
            else -> DocumentRepositoryImpl(dependency.get() as DocumentApi)
        }
}
