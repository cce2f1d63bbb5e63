/*
 * Hands fragments their screen-level ServiceComponentImpl. Every accessor, on the class or on its
 * companion, passes the fragment to the inherited ResettableHolder get, which works with the
 * creator given at construction. The shared instance is built with a ServiceScreenFactory, so its
 * components come from the ServiceScreenDependencies registered for the fragment.
 */
package app.di6

import kotlin.Function1 as l_2
import androidx.fragment.app.Fragment as j_2
import app.common2.ResettableHolder

class ServiceScreenComponentFactory(creator: l_2<j_2, ServiceComponentImpl>) :
    ResettableHolder<ServiceComponentImpl, j_2>(creator) {

    /** The screens' component, under the names the screens ask for it by. */
    fun create(fragment: j_2): ServiceComponentImpl = get(fragment)
    operator fun invoke(fragment: j_2): ServiceComponentImpl = get(fragment)
    fun getComponent(fragment: j_2): ServiceComponentImpl = get(fragment)
    fun component(fragment: j_2): ServiceComponentImpl = get(fragment)
    fun getServiceScreenComponent(fragment: j_2): ServiceComponentImpl = get(fragment)
    fun componentFor(fragment: j_2): ServiceComponentImpl = get(fragment)
    fun screenComponent(fragment: j_2): ServiceComponentImpl = get(fragment)

    companion object {
        // @JvmField exposes instance to Java as a plain static field, and each companion accessor
        // delegates to this one object.
        @JvmField
        val instance = ServiceScreenComponentFactory(ServiceScreenFactory())

        @JvmStatic
        fun get(fragment: j_2): ServiceComponentImpl = instance.get(fragment)

        fun create(fragment: j_2): ServiceComponentImpl = instance.get(fragment)

        fun component(fragment: j_2): ServiceComponentImpl = instance.get(fragment)

        fun getComponent(fragment: j_2): ServiceComponentImpl = instance.get(fragment)
    }
}
