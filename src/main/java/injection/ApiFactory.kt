package injection

import api.PaymentsApi
import retrofit2.Retrofit
import dagger.internal.Provider as f_2

class ApiFactory(
    @JvmField val apiClientProvider: f_2<*>,
) : f_2<Any> {
    override fun get(): Any = (apiClientProvider.get() as Retrofit).create(PaymentsApi::class.java)
}
