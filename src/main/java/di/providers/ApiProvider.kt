package di.providers

import dorvira.service.ShiftApi
import dorvira.service.ShiftApiStub
import documents3.DocumentApi

/**
 * providerId picks the object to build; dependency must supply the type that branch casts to.
 */
class ApiProvider(
    private val dependency: dagger.internal.Provider<*>,
    private val providerId: Int
) : javax.inject.Provider<Any> {

    override fun get(): Any =
        when (providerId) {
            // The stub wraps the ShiftApi that dependency provides.
            SHIFT -> ShiftApiStub(dependency.get() as ShiftApi)
            else -> {
                val api = Eg.m_2.createService(dependency.get() as retrofit2.Retrofit, "retrofit", DocumentApi::class.java, "create(...)") as DocumentApi
                dagger.internal.Preconditions.checkNotNullFromProvides(api)
                api
            }
        }

    companion object {
        private const val SHIFT = 0
    }
}
