/*
 * An internal reference whose invoke calls stop on its receiver, cast to Startable. A wrong
 * receiver type fails at the cast.
 */
package store.proxy

import binder.Startable
import kotlin.jvm.internal.FunctionReferenceImpl

internal class StopRefB internal constructor(
    arity: Int, receiver: Any?, owner: Class<*>?, name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? = (receiver as Startable).stop()
}
