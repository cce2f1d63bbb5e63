/*
 * An OkHttp interceptor that lets a single request set its own connect, read and write timeouts
 * through three special headers. It strips those headers before sending, then proceeds on a chain
 * copy carrying the chosen timeouts in milliseconds.
 */
package app.network.di

import okhttp3.Response as G_2
import okhttp3.Interceptor as x_2
import okhttp3.internal.http.RealInterceptorChain as g_2
import java.util.concurrent.TimeUnit

class TimeoutInterceptor : x_2 {
    override fun intercept(chain: x_2.Chain): G_2 {
        val realChain = chain as g_2
        val tagInvocation = realChain.request()
        // The header value is read as milliseconds. For example, "5000" gives 5 seconds, while a
        // missing or non-numeric value such as "abc" keeps the chain's current setting.
        val connectTimeout = tagInvocation.header("CONNECT_TIMEOUT")?.toIntOrNull() ?: realChain.connectTimeoutMillis()
        val readTimeout = tagInvocation.header("READ_TIMEOUT")?.toIntOrNull() ?: realChain.readTimeoutMillis()
        val writeTimeout = tagInvocation.header("WRITE_TIMEOUT")?.toIntOrNull() ?: realChain.writeTimeoutMillis()

        val requestBuilder = tagInvocation.newBuilder()
        // Removing the headers keeps them off the wire. removeHeader drops every value stored
        // under that name.
        requestBuilder.removeHeader("CONNECT_TIMEOUT")
        requestBuilder.removeHeader("READ_TIMEOUT")
        requestBuilder.removeHeader("WRITE_TIMEOUT")
        val timeout = TimeUnit.MILLISECONDS

        // Each copy replaces one timeout; a network interceptor may not adjust them (the chain throws)
        val connectChain = realChain.withConnectTimeout(connectTimeout, timeout)
        val readChain = connectChain.withReadTimeout(readTimeout, timeout)

        // Proceeding on the last copy sends the request with all three timeouts applied.
        return readChain.withWriteTimeout(writeTimeout, timeout)
            .proceed(requestBuilder.build())
    }
}
