/*
 * Process-wide singleton holding one nullable Service, null until assigned.
 */
package app.dependencies

import services.Service

object DependencyHolderA {

    var service: Service? = null
}
