/*
 * Adds a User-Agent of the form ExampleApp/<appVersion> Android to every request. OkHttp fills in
 * its own User-Agent only when none is present, so this value takes the place of OkHttp's default.
 */
package app.network.di

import okhttp3.Interceptor
import okhttp3.Response

class UserAgentHeaderInterceptor(
    private val appVersion: String,
    private val debug: Boolean
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = if (debug) {
            request.newBuilder().addHeader("User-Agent", "ExampleApp/$appVersion Android")
        } else {
            request.newBuilder().addHeader("User-Agent", "ExampleApp/$appVersion Android")
        }
        return chain.proceed(builder.build())
    }
}
