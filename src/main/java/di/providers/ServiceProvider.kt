package di.providers

import app.navigation.Navigator
import app.payment.callbacks.NavigatorViewModel
import dorvira.service.ShiftApi
import documents3.DocumentApi
import documents3.DocumentRepositoryImpl

/**
 * y of 0 builds ShiftApi, 1 NavigatorViewModel, anything else DocumentRepositoryImpl; x must match
 * that branch's cast.
 */
class ServiceProvider(
    private val x: dagger.internal.Provider<*>,
    private val y: Int
) : javax.inject.Provider<Any> {

    override fun get(): Any =
        when (y) {
            0 -> {
                val api = Eg.m_2.a(x.get() as retrofit2.Retrofit, "retrofit", ShiftApi::class.java, "create(...)") as ShiftApi
                dagger.internal.Preconditions.checkNotNullFromProvides(api)
                api
            }
            1 -> NavigatorViewModel(x.get() as Navigator)
            else -> DocumentRepositoryImpl(x.get() as DocumentApi)
        }
}
