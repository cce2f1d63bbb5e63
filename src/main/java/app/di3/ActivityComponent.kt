/*
 * Declares a dependency set that also hands out a ServiceComponent.
 */
package app.di3

import app.component.ServiceComponent
import app.dependencies.Dependencies

interface ActivityComponent : Dependencies {

    fun getActivityComponent(): ServiceComponent
}
