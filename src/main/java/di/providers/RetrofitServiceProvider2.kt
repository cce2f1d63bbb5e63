/*
 * One class serving two bindings, with dependency cast to retrofit2.Retrofit or ProductApi to
 * match the branch picked by providerId.
 */
package di.providers

import api2.ProductApi
import api2.ServiceApiDelegate
import profile.documents.data.DocumentsApi

class RetrofitServiceProvider2(
    private val dependency: dagger.internal.Provider<*>,
    private val providerId: Int
) : javax.inject.Provider<Any> {

    /**
     * providerId of 0 builds DocumentsApi; any other providerId wraps a ProductApi taken from dependency.
     */
    override fun get(): Any =
        when (providerId) {
            0 -> {
                // The result is cast to DocumentsApi before the null check.
                val api = Eg.m_2.createService(dependency.get() as retrofit2.Retrofit, "retrofit", DocumentsApi::class.java, "create(...)") as DocumentsApi
                dagger.internal.Preconditions.checkNotNullFromProvides(api)
                api
            }
            else -> ServiceApiDelegate(dependency.get() as ProductApi)
        }
}
