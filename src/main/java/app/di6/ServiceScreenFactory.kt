package app.di6

import kotlin.jvm.functions.Function1 as l_2
import androidx.fragment.app.j_2
import app.common.fragmentDependencies

class ServiceScreenFactory : l_2<j_2, ServiceComponentImpl> {
    override fun invoke(it: j_2): ServiceComponentImpl {
        // The cast throws if the lookup yields null or a different type.
        val dependencies = fragmentDependencies(it).get(ServiceScreenDependencies::class.java) as ServiceScreenDependencies
        return ServiceComponentImpl(dependencies)
    }
}
