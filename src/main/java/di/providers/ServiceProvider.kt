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
    private val x: xd.f_2<*>,
    private val y: Int
) : xd.c_2<Any> {

    override fun get(): Any =
        when (y) {
            0 -> {
                val api = Eg.m_2.a(x.get() as Eg.H_2, "retrofit", ShiftApi::class.java, "create(...)") as ShiftApi
                Kn.a_2.c(api)
                api
            }
            1 -> NavigatorViewModel(x.get() as Navigator)
            else -> DocumentRepositoryImpl(x.get() as DocumentApi)
        }
}
