/*
 * Adds an X-Lorvarix-Client-Region header holding the current language code. The code is read anew
 * for each request, so a language change applies from the next request on.
 */
package app.network.di

import okhttp3.Interceptor
import okhttp3.Response
import ru.briverio.core.utils.StringProvider

class RegionClientHeaderInterceptor(
    private val stringResolver: StringProvider
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        builder.addHeader("X-Lorvarix-Client-Region", stringResolver.getCurrentLanguage().code)

        return chain.proceed(builder.build())
    }
}
