package injection

import documents.DocumentApi
import retrofit2.Retrofit
import dagger.internal.Provider as f_2

class ApiClientFactory(
    @JvmField val apiClientProvider: f_2<*>,
) : f_2<Any> {
    override fun get(): Any = (apiClientProvider.get() as Retrofit).create(DocumentApi::class.java)
}
