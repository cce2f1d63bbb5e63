/*
 * Contract for components that expose a map from class keys to dependency instances.
 */
package app.common2

interface DependencyProvider {
    fun getDependencies(): Map<Class<Any>, Any>
}
