/*
 * The base for lambda classes, which stores the arity and renders toString through H_2.a.
 */
package kotlin.jvm.internal

import java.io.Serializable

abstract class Lambda<out R>(public override val arity: Int) : FunctionBase<R>, Serializable {
    override fun toString(): String =
        H_2.a.renderLambdaToString(this)
}
