/*
 * Builds a Retrofit with a freshly created OkHttpClient on each get(), applying only logging,
 * region and user-agent interceptors. It has no host selection, authorization, authenticator or
 * Sentry interceptor. Bodies use the injected Moshi, and calls use the adapter factory from
 * resultCallAdapterFactory.get().
 */
package app.network.di

import app.network.errors.AuthenticatedClientProvider
import com.squareup.moshi.Moshi
import dagger.internal.Factory
import dagger.internal.Provider
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

class TimedRetrofitProvider(
    private val loggingInterceptor: Provider<Interceptor>,
    private val userAgentHeaderInterceptor: Provider<Interceptor>,
    private val regionClientHeaderInterceptor: Provider<Interceptor>,
    private val loggingLogcatInterceptor: Provider<Interceptor>,
    private val baseUrl: Provider<String>,
    private val resultCallAdapterFactory: AuthenticatedClientProvider,
    private val moshi: Provider<Moshi>,
) : Factory<Retrofit> {

    companion object {
        /**
         * Minutes: read, write, connect and the overall call timeout are each 2 minutes.
         */
        private const val NETWORK_TIMEOUT = 2L
    }

    override fun get(): Retrofit {
        val loggingInterceptor = loggingInterceptor.get()
        val userAgentHeaderInterceptor = userAgentHeaderInterceptor.get()
        val regionClientHeaderInterceptor = regionClientHeaderInterceptor.get()
        val loggingLogcatInterceptor = loggingLogcatInterceptor.get()
        val baseUrl = baseUrl.get()
        val resultCallAdapterFactory = resultCallAdapterFactory.get()
        val moshi = moshi.get()

        // Order matters: the logcat interceptor sees the request before the region and User-Agent
        // headers are added, and the logging interceptor sees it after them.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(
            OkHttpClient.Builder()
                .readTimeout(NETWORK_TIMEOUT, TimeUnit.MINUTES)
                .writeTimeout(NETWORK_TIMEOUT, TimeUnit.MINUTES)
                .connectTimeout(NETWORK_TIMEOUT, TimeUnit.MINUTES)
                .callTimeout(NETWORK_TIMEOUT, TimeUnit.MINUTES)
                .addInterceptor(loggingLogcatInterceptor)
                .addInterceptor(regionClientHeaderInterceptor)
                .addInterceptor(userAgentHeaderInterceptor)
                .addInterceptor(loggingInterceptor)
                .build()
        ).addCallAdapterFactory(
            resultCallAdapterFactory
        ).addConverterFactory(
            MoshiConverterFactory.create(moshi)
        ).build()
    }
}
