/*
 * Builds a Retrofit whose OkHttpClient is created inline, so each get() yields a new client with
 * its own connection pool. Every timeout is NETWORK_TIMEOUT minutes, and bodies go through the
 * injected Moshi. Call adapting is left to whatever resultCallAdapterFactory.get() returns. Unlike
 * AuthenticatedClientProvider in this package, it adds no custom timeout interceptor and no Sentry
 * event listener.
 */
package app.network.di

import app.network.errors.AuthenticatedClientProvider
import com.squareup.moshi.Moshi
import dagger.internal.Factory
import dagger.internal.Provider
import io.sentry.HttpStatusCodeRange
import io.sentry.okhttp.SentryOkHttpInterceptor
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

class AuthenticatedRetrofitProvider(
    private val authorizationInterceptor: Provider<Interceptor>,
    private val loggingInterceptor: Provider<Interceptor>,
    private val hostSelectionInterceptor: Provider<Interceptor>,
    private val userAgentHeaderInterceptor: Provider<Interceptor>,
    private val regionClientHeaderInterceptor: Provider<Interceptor>,
    private val loggingLogcatInterceptor: Provider<Interceptor>,
    private val baseUrl: Provider<String>,
    private val authenticator: Provider<Authenticator>,
    private val resultCallAdapterFactory: AuthenticatedClientProvider,
    private val moshi: Provider<Moshi>
) : Factory<Retrofit> {

    companion object {
        /**
         * In minutes: read, write and connect timeouts each allow 2 minutes, and callTimeout caps
         * the whole call, redirects and retries included, at 2 minutes too.
         */
        private const val NETWORK_TIMEOUT = 2L
    }

    override fun get(): Retrofit {
        val authorizationInterceptor = authorizationInterceptor.get()
        val loggingInterceptor = loggingInterceptor.get()
        val hostSelectionInterceptor = hostSelectionInterceptor.get()
        val userAgentHeaderInterceptor = userAgentHeaderInterceptor.get()
        val regionClientHeaderInterceptor = regionClientHeaderInterceptor.get()
        val loggingLogcatInterceptor = loggingLogcatInterceptor.get()
        val baseUrl = baseUrl.get()
        val authenticator = authenticator.get()
        // resultCallAdapterFactory is held directly rather than as a Provider; its own get()
        // supplies the object registered as call adapter factory.
        val resultCallAdapterFactory = resultCallAdapterFactory.get()
        val moshi = moshi.get()

        // Interceptors run in the order added, so the region, user-agent, logging and host
        // selection interceptors all act before authorization adds its header. The Sentry
        // interceptor, added last, sees the final request. Retrofit rejects a base URL whose path
        // does not end in '/'.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(
                OkHttpClient.Builder()
                    .readTimeout(NETWORK_TIMEOUT, TimeUnit.MINUTES)
                    .writeTimeout(NETWORK_TIMEOUT, TimeUnit.MINUTES)
                    .connectTimeout(NETWORK_TIMEOUT, TimeUnit.MINUTES)
                    .callTimeout(NETWORK_TIMEOUT, TimeUnit.MINUTES)
                    .addInterceptor(loggingLogcatInterceptor)
                    .authenticator(authenticator)
                    .addInterceptor(regionClientHeaderInterceptor)
                    .addInterceptor(userAgentHeaderInterceptor)
                    .addInterceptor(loggingInterceptor)
                    .addInterceptor(hostSelectionInterceptor)
                    .addInterceptor(authorizationInterceptor)

                    // Sentry http interceptor, reporting 4xx and 5xx responses
                    .addInterceptor(
                        SentryOkHttpInterceptor(
                            failedRequestStatusCodes = listOf(HttpStatusCodeRange(400, 599))
                        )
                    )

                    .build()
            ).addCallAdapterFactory(
                resultCallAdapterFactory
            ).addConverterFactory(
                MoshiConverterFactory.create(moshi)
            ).build()
    }
}
