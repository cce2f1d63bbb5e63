/*
 * OkHttp interceptor that sends each request to a host taken from LocaleManager's current language
 * code, keeping the rest of the request.
 */
package app.network

import okhttp3.Response as G_2
import okhttp3.Interceptor as x_2
import okhttp3.internal.http.RealInterceptorChain as g_2
import core.storage.LocaleManager

class LanguageInterceptor(@JvmField val multiLanguage: LocaleManager) : x_2 {
    // Rebuilds the request URL with the current language code.
    override fun intercept(chain: x_2.Chain): G_2 {
        // The cast means a chain that is not OkHttp's RealInterceptorChain throws
        // ClassCastException.
        val realChain = chain as g_2
        val originalRequest = realChain.request()
        val languageCode = multiLanguage.getLanguageCode()

        val urlBuilder = originalRequest.url.newBuilder()
        // For a code "en" the host becomes "en", with scheme and path unchanged; host() throws
        // IllegalArgumentException for a code that is not a valid host name.
        urlBuilder.host(languageCode)
        val newUrl = urlBuilder.build()

        val requestBuilder = originalRequest.newBuilder()
        requestBuilder.url(newUrl)

        return realChain.proceed(requestBuilder.build())
    }
}
