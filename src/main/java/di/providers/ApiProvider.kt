package di.providers

import dorvira.service.ShiftApi
import dorvira.service.ShiftApiStub
import documents3.DocumentApi

/**
 * y picks the object to build; x must supply the type that branch casts to.
 */
class ApiProvider(
    private val x: xd.f_2<*>,
    private val y: Int
) : xd.c_2<Any> {

    override fun get(): Any =
        when (y) {
            // The stub wraps the ShiftApi that x provides.
            SHIFT -> ShiftApiStub(x.get() as ShiftApi)
            else -> {
                val api = Eg.m_2.a(x.get() as Eg.H_2, "retrofit", DocumentApi::class.java, "create(...)") as DocumentApi
                Kn.a_2.c(api)
                api
            }
        }

    companion object {
        private const val SHIFT = 0
    }
}
