/*
 * Implements f_2 so that b builds a Jb.c_2 from what d.h yields for Jb.c_2.a_2. It also provides
 * runCoroutine, which runs a two-argument block with receiver and coroutine, then settles the
 * outcome through coroutine.U.
 */
package Hb

import Fa.D_2
import Fa.f_2
import sf.D0_2
import sf.U0_2
import sf.Y_2
import sf.x_2
import xf.u_2

class ScopedServiceProvider : f_2 {
    override fun b(d: D_2): Any {
        return Jb.c_2(d.h(Jb.c_2.a_2::class.java))
    }

    companion object {
        // Runs the block in place and returns its result, or COROUTINE_SUSPENDED if it suspended
        fun runCoroutine(coroutine: u_2, alwaysThrow: Boolean, receiver: u_2, block: Function2<u_2, u_2, Any?>,): Any? {
            var result: Any?
            try {
                result = if (block !is Qd.a_2) {
                    Pd.f_2.c(block, receiver, coroutine)
                } else {
                    block.invoke(receiver, coroutine)
                }
            } catch (dispatchException: Y_2) {
                // The wrapped cause goes to coroutine.T as an x_2 and is then rethrown, so it
                // skips the settling steps below.
                coroutine.T(x_2(dispatchException.a))
                throw dispatchException.a
            } catch (e: Throwable) {
                // Any other throwable becomes an x_2 result and takes the same settling path as a
                // normal value.
                result = x_2(e)
            }
            val suspended = Pd.a_2.COROUTINE_SUSPENDED
            if (result !== suspended) {
                val state = coroutine.U(result)
                // If U answers D0_2.b, the method falls through and returns COROUTINE_SUSPENDED.
                if (state !== D0_2.b) {
                    coroutine.t0()
                    if (state is x_2) {
                        val cause = state.a
                        // With alwaysThrow false, a U0_2 cause whose a is this coroutine yields
                        // the block's own result, rethrown if it is an x_2. Every other x_2 state
                        // throws its cause.
                        if (!alwaysThrow) {
                            if (cause is U0_2) {
                                if (cause.a === coroutine) {
                                    if (result is x_2) throw result.a
                                    return result
                                }
                            }
                        }
                        throw cause
                    }
                    return D0_2.a(state)
                }
            }
            return suspended
        }
    }
}
