package app.network.di

import cg.a_2
import xd.c_2

class LoggingInterceptorFactory : c_2 {
    override fun get(): Any {
        return a_2(LoggingLogcatInterceptor()).also { logging ->
            logging.c = a_2.a_3.BODY
        }
    }

    object Holder {
        val instance = LoggingInterceptorFactory()
    }
}
