package di.providers

import api2.ProductApi
import api2.ServiceApiDelegate
import profile.documents.data.DocumentsApi

class RetrofitServiceProvider2(
    private val x: dagger.internal.Provider<*>,
    private val y: Int
) : javax.inject.Provider<Any> {

    /**
     * y of 0 builds DocumentsApi; any other y wraps a ProductApi taken from x.
     */
    override fun get(): Any =
        when (y) {
            0 -> {
                val api = Eg.m_2.a(x.get() as retrofit2.Retrofit, "retrofit", DocumentsApi::class.java, "create(...)") as DocumentsApi
                dagger.internal.Preconditions.checkNotNullFromProvides(api)
                api
            }
            else -> ServiceApiDelegate(x.get() as ProductApi)
        }
}
