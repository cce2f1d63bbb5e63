package app.di6

import kotlin.jvm.functions.Function1 as l_2
import androidx.fragment.app.j_2
import app.common2.ResettableHolder

class ServiceScreenComponentFactory(creator: l_2<j_2, ServiceComponentImpl>) :
    ResettableHolder<ServiceScreenInjector, j_2>(creator) {
    companion object {
        @JvmField
        val instance = ServiceScreenComponentFactory(ServiceScreenFactory())
    }
}
