package app.forwarding

import retrofit2.Retrofit

/**
 * Creates a Retrofit service; the parameter and method names only label a null failure.
 */
object ServiceLocator {
    @JvmStatic
    fun createService(retrofit: Retrofit?, paramName: String, service: Class<*>, methodName: String): Any {
        checkNotNull(retrofit) { "Parameter $paramName is null" }
        return checkNotNull(retrofit.create(service)) { "$methodName returned null" }
    }

    @JvmStatic
    fun create(retrofit: Retrofit?, paramName: String, service: Class<*>, methodName: String): Any =
        createService(retrofit, paramName, service, methodName)
}
