/*
 * Adds a bearer token from SessionStorage to every request. It also copies the session's access
 * token into StoreDefaults.defaultValue, writing only when the two differ; a null session writes
 * null.
 */
package app.network.di

import app.store.StoreDefaults
import app.loan2.SessionStorage
import auth.AuthRefreshGuard
import okhttp3.Interceptor
import okhttp3.Response

class AuthorizationInterceptor2(
    private val accessTokenRepository: SessionStorage,
    private val authRefreshGuard: AuthRefreshGuard
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        val token = accessTokenRepository.getToken()
        builder.addHeader("Authorization", "Bearer $token")
        if (StoreDefaults.defaultValue != accessTokenRepository.getSession()?.accessToken) {
            StoreDefaults.defaultValue = accessTokenRepository.getSession()?.accessToken
        }
        val response = chain.proceed(builder.build())
        // isSuccessful means a code from 200 to 299; only such responses reset authRefreshGuard,
        // and failures leave it as it was.
        if (response.isSuccessful) {
            authRefreshGuard.reset()
        }
        return response
    }
}
