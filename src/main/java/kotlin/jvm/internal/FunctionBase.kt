package kotlin.jvm.internal

import Kd.d_2

/**
 * A lambda that takes two parameters reports an arity of 2.
 */
interface FunctionBase<out R> : d_2<R> {
    /**
     * The arity of the function.
     */
    val arity: Int
}
