package di.providers

import api2.ProductApi
import api2.ServiceApiDelegate
import profile.documents.data.DocumentsApi

class RetrofitServiceProvider2(
    private val x: xd.f_2<*>,
    private val y: Int
) : xd.c_2<Any> {

    /**
     * y of 0 builds DocumentsApi; any other y wraps a ProductApi taken from x.
     */
    override fun get(): Any =
        when (y) {
            0 -> {
                val api = Eg.m_2.a(x.get() as Eg.H_2, "retrofit", DocumentsApi::class.java, "create(...)") as DocumentsApi
                Kn.a_2.c(api)
                api
            }
            else -> ServiceApiDelegate(x.get() as ProductApi)
        }
}
