/*
 * Wraps an injected OkHttpClient in Retrofit instead of building one, so timeouts, interceptors
 * and authentication all come from whichever client okHttpClient supplies. Only the base URL, the
 * call adapter factory and the Moshi converter are set here.
 */
package app.network.di

import app.network.errors.AuthenticatedClientProvider
import com.squareup.moshi.Moshi
import dagger.internal.Factory
import dagger.internal.Provider
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class AuthorizedRetrofitProvider(
    private val moshi: Provider<Moshi>,
    private val baseUrl: Provider<String>,
    private val okHttpClient: Provider<OkHttpClient>,
    private val resultCallAdapterFactory: AuthenticatedClientProvider,
) : Factory<Retrofit> {

    override fun get(): Retrofit {
        val moshiFactory = moshi.get()
        val baseUrl = baseUrl.get()
        val client = okHttpClient.get()
        // resultCallAdapterFactory is held directly, not as a Provider, and its get() supplies the
        // call adapter factory.
        val callAdaptor = resultCallAdapterFactory.get()

        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addCallAdapterFactory(
                callAdaptor,
            ).addConverterFactory(
                MoshiConverterFactory.create(moshiFactory)
            )
            .build()
    }
}
