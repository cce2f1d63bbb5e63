/*
 * Contract for anything that can hand out a ServiceComponent.
 */
package app.di3

import app.component.ServiceComponent

interface ServiceComponentProvider {
    fun getServiceComponent(): ServiceComponent
}
