/*
 * Assembles a fresh OkHttpClient on every get(), taking each interceptor and the authenticator
 * from its provider at that moment. OkHttp runs application interceptors in the order they are
 * added. Each one therefore sees the request as changed by those before it, and sees the response
 * on the way back in reverse order. No timeouts are set here, so OkHttp's defaults apply.
 */
package app.network.di

import okhttp3.Authenticator as AppAuthenticator
import dagger.internal.Factory
import dagger.internal.Provider
import io.sentry.HttpStatusCodeRange
import io.sentry.okhttp.SentryOkHttpEventListener
import io.sentry.okhttp.SentryOkHttpInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class AuthenticatedClientProvider(
    private val authorizationInterceptor: Provider<Interceptor>,
    private val userAgentHeaderInterceptor: Provider<Interceptor>,
    private val loggingInterceptor: Provider<Interceptor>,
    private val hostSelectionInterceptor: Provider<Interceptor>,
    private val customTimeoutInterceptor: Provider<Interceptor>,
    private val regionClientHeaderInterceptor: Provider<Interceptor>,
    private val loggingLogcatInterceptor: Provider<Interceptor>,
    private val authenticator: Provider<AppAuthenticator>,
) : Factory<OkHttpClient> {

    override fun get(): OkHttpClient {
        val authorizationInterceptor = authorizationInterceptor.get()
        val userAgentHeaderInterceptor = userAgentHeaderInterceptor.get()
        val loggingInterceptor = loggingInterceptor.get()
        val hostSelectionInterceptor = hostSelectionInterceptor.get()
        val customTimeoutInterceptor = customTimeoutInterceptor.get()
        val regionClientHeaderInterceptor = regionClientHeaderInterceptor.get()
        val loggingLogcatInterceptor = loggingLogcatInterceptor.get()
        val authenticator = authenticator.get()

        return OkHttpClient.Builder().also {
            // Ordered interceptors chain
            it.addInterceptor(loggingLogcatInterceptor)
            // The authenticator is not part of the interceptor chain; OkHttp calls it when a
            // response comes back 401, so its place among these calls does not matter.
            it.authenticator(authenticator)
            it.addInterceptor(regionClientHeaderInterceptor)
            it.addInterceptor(authorizationInterceptor)
            it.addInterceptor(userAgentHeaderInterceptor)
            it.addInterceptor(loggingInterceptor)
            it.addInterceptor(hostSelectionInterceptor)
            // Added after host selection and before the Sentry interceptor below, which, as the
            // innermost interceptor, sees the request after all of these have acted.
            it.addInterceptor(customTimeoutInterceptor)

            // Sentry http interceptor, reporting 4xx and 5xx responses
            it.addInterceptor(
                SentryOkHttpInterceptor(failedRequestStatusCodes = listOf(HttpStatusCodeRange(400, 599)))
            )

            // Sentry network metrics
            it.eventListener(SentryOkHttpEventListener())
        }.build()
    }
}
