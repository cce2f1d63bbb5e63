/*
 * Holds the DashboardInjector, built by finding the fragment's DashboardDependencies by class in
 * its dependency map and passing them to a DashboardComponent.
 */
package dashboard2

import androidx.fragment.app.Fragment
import app.common2.ResettableHolder
import app.common2.fragmentDependencies

object DashboardComponentFactory :
    ResettableHolder<DashboardInjector, Fragment>({ fragment ->
        @Suppress("UNCHECKED_CAST")
        DashboardComponent(fragment.fragmentDependencies()[DashboardDependencies::class.java as Class<Any>] as DashboardDependencies)
    })
