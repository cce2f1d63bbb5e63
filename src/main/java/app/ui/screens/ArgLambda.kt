/*
 * Runs one of three actions chosen by kind: 0 forwards a String to target only below five
 * characters ("abcd" passes, "abcde" is dropped), 1 passes arg to target's a, and other kinds
 * return target's f for arg cast to Int.
 */
package app.ui.screens

class ArgLambda(
    private val kind: Int,
    private val target: Any
) : kotlin.jvm.functions.Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        return when (kind) {
            0 -> {
                val query = arg as String
                val t = target as kotlin.jvm.functions.Function1<String, Unit>
                if (query.length < 5) {
                    t.invoke(query)
                }
                Unit
            }
            1 -> {
                val effect = target as W0.M_2
                effect.a(arg)
                Unit
            }

            else -> {
                val t = target as kotlin.text.g_2.b
                val index = arg as Int
                t.f(index)
            }
        }
    }
}
