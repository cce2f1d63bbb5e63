package app.network.di

import S1.z0_2

class LoggingLogcatInterceptor : cg.a_2.b_2, z0_2 {
    override fun a(message: String) {
        val forest = Zo.a_2.a
        forest.l("LoggingLogcatInterceptor")
        forest.b(message)
    }

    override fun b(error: o1.e_2, descriptor: o1.e_2): Boolean {
        return error.f(descriptor)
    }
}
