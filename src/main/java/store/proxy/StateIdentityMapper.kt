/*
 * Returns each state unchanged; it serves as the state mapper in createStoreProxy.
 */
package store.proxy

internal class StateIdentityMapper : Function1<Any, Any?> {
    override fun invoke(it: Any): Any? = it
}
