/*
 * Builds a Retrofit whose client has no authorization interceptor, no authenticator to answer 401
 * responses and no Sentry interceptor. The client is created inline, so each get() yields a new
 * OkHttpClient and connection pool. Bodies are converted with the injected Moshi, and calls are
 * adapted by the factory from resultCallAdapterFactory.get().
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

class RetrofitClientProvider(
    private val loggingInterceptor: Provider<Interceptor>,
    private val hostSelectionInterceptor: Provider<Interceptor>,
    private val userAgentHeaderInterceptor: Provider<Interceptor>,
    private val regionClientHeaderInterceptor: Provider<Interceptor>,
    private val loggingLogcatInterceptor: Provider<Interceptor>,
    private val baseUrl: Provider<String>,
    private val resultCallAdapterFactory: AuthenticatedClientProvider,
    private val moshi: Provider<Moshi>
) : Factory<Retrofit> {

    companion object {
        /**
         * In minutes: read, write, connect and whole-call timeouts each get 2 minutes, so a
         * stalled request fails after at most 2 minutes overall.
         */
        private const val NETWORK_TIMEOUT = 2L
    }

    override fun get(): Retrofit {
        val loggingInterceptor = loggingInterceptor.get()
        val hostSelectionInterceptor = hostSelectionInterceptor.get()
        val userAgentHeaderInterceptor = userAgentHeaderInterceptor.get()
        val regionClientHeaderInterceptor = regionClientHeaderInterceptor.get()
        val loggingLogcatInterceptor = loggingLogcatInterceptor.get()
        val baseUrl = baseUrl.get()
        val resultCallAdapterFactory = resultCallAdapterFactory.get()
        val moshi = moshi.get()

        // Interceptors run in the order added. The logcat interceptor sees the bare request, then
        // the region and user-agent headers are added, so the logging interceptor sees both, and
        // host selection acts last.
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
                    .addInterceptor(hostSelectionInterceptor)
                    .build()
            ).addCallAdapterFactory(
                resultCallAdapterFactory
            ).addConverterFactory(
                MoshiConverterFactory.create(moshi)
            ).build()
    }
}
