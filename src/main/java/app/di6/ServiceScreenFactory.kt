/*
 * Builds a new ServiceComponentImpl for a fragment from the ServiceScreenDependencies registered
 * among that fragment's dependencies.
 */
package app.di6

import kotlin.Function1 as l_2
import androidx.fragment.app.Fragment as j_2
import app.common2.fragmentDependencies

class ServiceScreenFactory : l_2<j_2, ServiceComponentImpl> {
    override fun invoke(it: j_2): ServiceComponentImpl {
        // If the entry is missing or of another type, the cast throws.
        val dependencies = it.fragmentDependencies()[ServiceScreenDependencies::class.java as Class<Any>] as ServiceScreenDependencies
        return ServiceComponentImpl(dependencies)
    }
}
