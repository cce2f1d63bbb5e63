/*
 * Builds a Retrofit client on an OkHttp stack of six injected interceptors and a Moshi converter,
 * then returns a generated implementation of AccessTokenProvider. Each get() resolves every
 * provider first and then builds a new OkHttpClient and Retrofit, so no client is shared between
 * calls.
 */
package app.network.di

import retrofit2.Retrofit as H_2
import okhttp3.OkHttpClient as A_2
import okhttp3.Interceptor as x_2
import auth.AccessTokenProvider
import com.squareup.moshi.Moshi as F_2
import dagger.internal.Preconditions
import retrofit2.converter.moshi.MoshiConverterFactory
import javax.inject.Provider as c_2
import dagger.internal.Provider as f_2

class ApiServiceFactory(
    val authorizationInterceptor: f_2<x_2>,
    val loggingInterceptor: f_2<x_2>,
    val hostSelectionInterceptor: f_2<x_2>,
    val userAgentHeaderInterceptor: f_2<x_2>,
    val regionClientHeaderInterceptor: f_2<x_2>,
    val loggingLogcatInterceptor: f_2<x_2>,
    val baseUrl: f_2<String>,
    val moshi: f_2<F_2>,
) : c_2<Any> {
    override fun get(): Any {
        val authorization = authorizationInterceptor.get()
        val logging = loggingInterceptor.get()
        val hostSelection = hostSelectionInterceptor.get()
        val userAgentHeader = userAgentHeaderInterceptor.get()
        val regionClientHeader = regionClientHeaderInterceptor.get()
        val loggingLogcat = loggingLogcatInterceptor.get()
        val url = baseUrl.get()
        val moshiInstance = moshi.get()

        val retrofitBuilder = H_2.Builder()
        retrofitBuilder.baseUrl(url)
        val clientBuilder = A_2.Builder()
        // OkHttp runs application interceptors in the order they are added, so the logcat one sees
        // the request first and authorization changes it last. Requests seen by the earlier
        // interceptors do not yet carry the Authorization header.
        clientBuilder.addInterceptor(loggingLogcat)
        clientBuilder.addInterceptor(regionClientHeader)
        clientBuilder.addInterceptor(logging)
        clientBuilder.addInterceptor(hostSelection)
        clientBuilder.addInterceptor(userAgentHeader)
        clientBuilder.addInterceptor(authorization)
        retrofitBuilder.client(clientBuilder.build())
        retrofitBuilder.addConverterFactory(MoshiConverterFactory.create(moshiInstance))
        // Retrofit's create() returns a proxy that turns calls on the interface's annotated
        // methods into HTTP requests against the base URL.
        val converter = retrofitBuilder.build().create(AccessTokenProvider::class.java) as AccessTokenProvider
        // Throws if the result is null, following Dagger's rule that a provided value must be
        // non-null.
        Preconditions.checkNotNullFromProvides(converter)
        return converter
    }
}
