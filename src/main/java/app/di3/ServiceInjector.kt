/*
 * Keeps a ServiceComponentProvider derived from a Service inside a ResettableHolder. The shared
 * instance uses BindingOrComponentFactory(1) as its creator.
 */
package app.di3

import android.app.Service
import app.common2.ResettableHolder
import app.giftcard.filter.BindingOrComponentFactory

class ServiceInjector(creator: (Service) -> ServiceComponentProvider) :
    ResettableHolder<ServiceComponentProvider, Service>(creator) {

    companion object {
        val instance = ServiceInjector(BindingOrComponentFactory(1))
    }
}
