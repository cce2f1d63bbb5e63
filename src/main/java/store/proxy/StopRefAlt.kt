/*
 * A public function reference whose invoke calls stop on its receiver, cast to Startable. It
 * returns whatever stop returns.
 */
package store.proxy

import binder.Startable
import kotlin.jvm.internal.FunctionReferenceImpl

class StopRefAlt internal constructor(
    arity: Int, receiver: Any?, owner: Class<*>?, name: String?,
    signature: String?,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? = (receiver as Startable).stop()
}
