/*
 * A provider that returns a new HttpLoggingInterceptor at BODY level, so the headers and bodies of
 * each call are written through LoggingLogcatInterceptor. Holder keeps one shared factory.
 */
package app.network.di

import okhttp3.logging.HttpLoggingInterceptor as a_2
import javax.inject.Provider as c_2

class LoggingInterceptorFactory : c_2<Any> {
    override fun get(): Any {
        return a_2(LoggingLogcatInterceptor()).also { logging ->
            logging.level = a_2.Level.BODY
        }
    }

    object Holder {
        val instance = LoggingInterceptorFactory()
    }
}
