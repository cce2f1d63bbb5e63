package app.network.di

import okhttp3.Response as G_2
import okhttp3.Interceptor as x_2
import Pf.d_2
import okhttp3.internal.http.RealInterceptorChain as g_2
import java.util.concurrent.TimeUnit

class TimeoutInterceptor : x_2 {
    override fun intercept(chain: x_2.a_2): G_2 {
        val realChain = chain as g_2
        val tagInvocation = realChain.e
        val connectTimeout = tagInvocation.b("CONNECT_TIMEOUT")?.toIntOrNull() ?: realChain.f
        val readTimeout = tagInvocation.b("READ_TIMEOUT")?.toIntOrNull() ?: realChain.g
        val writeTimeout = tagInvocation.b("WRITE_TIMEOUT")?.toIntOrNull() ?: realChain.h

        val requestBuilder = tagInvocation.c()
        requestBuilder.g("CONNECT_TIMEOUT")
        requestBuilder.g("READ_TIMEOUT")
        requestBuilder.g("WRITE_TIMEOUT")
        val timeout = TimeUnit.MILLISECONDS

        // Each copy replaces one timeout; the last argument marks which values keep their defaults
        if (realChain.d != null) {
            throw IllegalStateException("Timeouts can't be adjusted in a network interceptor")
        }
        val connectChain = g_2.b(realChain, 0, null, null, d_2.b("connectTimeout", connectTimeout, timeout), 0, 0, 55)
        if (connectChain.d != null) {
            throw IllegalStateException("Timeouts can't be adjusted in a network interceptor")
        }
        val readChain = g_2.b(connectChain, 0, null, null, 0, d_2.b("readTimeout", readTimeout, timeout), 0, 47)
        if (readChain.d != null) {
            throw IllegalStateException("Timeouts can't be adjusted in a network interceptor")
        }

        return g_2.b(readChain, 0, null, null, 0, 0, d_2.b("writeTimeout", writeTimeout, timeout), 31)
            .a(requestBuilder.b())
    }
}
