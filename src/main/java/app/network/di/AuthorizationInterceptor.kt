/*
 * An OkHttp interceptor that adds a bearer token from the stored session to each request and
 * copies that token into StoreDefaults.defaultValue. It clears the AuthRefreshGuard after any
 * successful response.
 */
package app.network.di

import okhttp3.Response as G_2
import okhttp3.Interceptor as x_2
import okhttp3.internal.http.RealInterceptorChain as g_2
import app.loan2.SessionStorage
import app.store.StoreDefaults
import auth.AuthRefreshGuard

class AuthorizationInterceptor(
    val accessTokenRepository: SessionStorage,
    val authRefreshGuard: AuthRefreshGuard,
) : x_2 {
    override fun intercept(chain: x_2.Chain): G_2 {
        val realChain = chain as g_2
        val requestBuilder = realChain.request().newBuilder()
        // addHeader appends, so an Authorization header already on the request stays alongside
        // this one. With no session or no token, the interpolation writes the text "Bearer null".
        requestBuilder.addHeader(
            "Authorization",
            "Bearer ${accessTokenRepository.getSession()?.accessToken}",
        )

        // Keep the shared token copy in line with the current session
        if (StoreDefaults.defaultValue != accessTokenRepository.getSession()?.accessToken) {
            StoreDefaults.defaultValue = accessTokenRepository.getSession()?.accessToken
        }

        return realChain.proceed(requestBuilder.build()).also { response ->
            if (response.isSuccessful) {
                // isSuccessful means a code from 200 to 299. Other responses leave the guard
                // untouched, and the response is returned unchanged either way.
                authRefreshGuard.reset()
            }
        }
    }
}
