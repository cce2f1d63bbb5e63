/*
 * Invoking casts the bound receiver to Startable and calls stop. A receiver of another type throws
 * ClassCastException.
 */
package store.proxy

import binder.Startable
import kotlin.jvm.internal.FunctionReferenceImpl

internal class StopRef internal constructor(
    arity: Int, receiver: Any?, owner: Class<*>?, name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? = (receiver as Startable).stop()
}
