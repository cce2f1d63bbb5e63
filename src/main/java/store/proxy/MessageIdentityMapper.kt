/*
 * Returns its argument unchanged; it serves as the message mapper in createStoreProxy.
 */
package store.proxy

internal class MessageIdentityMapper : Function1<Any, Any?> {
    override fun invoke(it: Any): Any? = it
}
