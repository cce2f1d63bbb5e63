/*
 * Adds headers to every OkHttp request from a set of name and suspend-supplier pairs, calling each
 * supplier while the request waits.
 */
package headers

import java.text.Normalizer
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(
    private val headers: Set<Pair<String, suspend () -> String?>>
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequestBuilder = request.newBuilder()

        headers.forEach { entry ->
            val trailingHeader = runBlocking { entry.second() }
            // Null or blank values add no header; otherwise NFD splits é into e plus a combining
            // accent, which the filter drops, so café is sent as cafe.
            trailingHeader?.takeIf(String::isNotBlank)?.let { nonEmptyHeader ->
                // Strip diacritics and any other non-ASCII characters, which are not allowed in header values
                val normalizedString = Normalizer.normalize(nonEmptyHeader, Normalizer.Form.NFD)
                    .replace("[^\\p{ASCII}]".toRegex(), "")

                // addHeader appends, so a header already on the request with this name stays.
                newRequestBuilder.addHeader(entry.first, normalizedString)
            }
        }

        return chain.proceed(newRequestBuilder.build())
    }
}
