package di.providers

import dorvira.service.ShiftApi
import dorvira.service.ShiftApiStub
import documents3.DocumentApi

/**
 * y picks the object to build; x must supply the type that branch casts to.
 */
class ApiProvider(
    private val x: dagger.internal.Provider<*>,
    private val y: Int
) : javax.inject.Provider<Any> {

    override fun get(): Any =
        when (y) {
            // The stub wraps the ShiftApi that x provides.
            SHIFT -> ShiftApiStub(x.get() as ShiftApi)
            else -> {
                val api = Eg.m_2.a(x.get() as retrofit2.Retrofit, "retrofit", DocumentApi::class.java, "create(...)") as DocumentApi
                dagger.internal.Preconditions.checkNotNullFromProvides(api)
                api
            }
        }

    companion object {
        private const val SHIFT = 0
    }
}
